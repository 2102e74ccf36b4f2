package app.common;

import app.auth.CredentialProvider;
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

public final class AppAuthenticationProvider extends BaseAuthenticationProvider {
    public AppAuthenticationProvider() {
        // Passes twoFaRsaProvider, twoFaAccessTokenProvider and twoAuthHeaderProvider, in that
        // order.
        super ((CredentialProvider)CredentialStore.twoFaRsaProvider.getValue(),
               (CredentialProvider)CredentialStore.twoFaAccessTokenProvider.getValue(),
               (CredentialProvider)CredentialStore.twoAuthHeaderProvider.getValue()
        );
    }
}
