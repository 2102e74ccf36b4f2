/*
 * Builds the base authentication provider from three ValueStore objects read with getValue() from
 * CredentialStore.twoFaRsaProvider, twoFaAccessTokenProvider and twoAuthHeaderProvider, passed in
 * that order.
 */
package app.common;

import m2.ValueStore;
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

public final class AppAuthenticationProvider extends BaseAuthenticationProvider {
    public AppAuthenticationProvider() {
        super ((ValueStore)CredentialStore.twoFaRsaProvider.getValue(),
               (ValueStore)CredentialStore.twoFaAccessTokenProvider.getValue(),
               (ValueStore)CredentialStore.twoAuthHeaderProvider.getValue()
        );
    }
}
