/*
 * Builds the API authentication provider from three value stores held by CredentialStore. Each
 * lazy holder is resolved at construction and passed in RSA key, access token, auth header order.
 */
package app.common;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import m2.ValueStore;

public final class ApiAuthenticationProvider extends BaseAuthenticationProvider {
    public ApiAuthenticationProvider() {
        super(
                (ValueStore) CredentialStore.rsaKeyProvider.getValue(),
                (ValueStore) CredentialStore.accessTokenProvider.getValue(),
                (ValueStore) CredentialStore.authHeaderProvider.getValue()
        );
    }
}
