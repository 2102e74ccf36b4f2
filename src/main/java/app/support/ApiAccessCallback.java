package app.support;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.model.ApiAPIMAccess;
import com.zenrador.fismobile.api.model.Flags;

import ie.k_2;

import pi.b_2;
import pi.d_2;
import pi.u_2;

/**
 * Picks the API host from the access check. A failure resets to the default host. A success
 * switches to the gateway only when APIM is true.
 */
public final class ApiAccessCallback implements d_2<ApiAPIMAccess> {
    public final SmartHsaApplication app;

    public ApiAccessCallback(SmartHsaApplication smartHsaApplication) {
        this.app = smartHsaApplication;
    }

    @Override
    public final void a(b_2<ApiAPIMAccess> call, Throwable th) {
        k_2.f(call, "call");
        k_2.f(th, "t");
        // The access check failed, so fall back to the default host.
        SmartHsaApplication.initialized = false;
        this.app.initApiClient("https://m.benefits-portal.example", "m.benefits-portal.example");
    }

    @Override
    public final void b(b_2<ApiAPIMAccess> call, u_2<ApiAPIMAccess> response) {
        Boolean bool;
        Flags flags;
        k_2.f(call, "call");
        k_2.f(response, "response");
        // An unsuccessful response, a null body or flags, or an APIM that is not TRUE leaves the
        // client and initialized as they were.
        if (response.a()) {
            ApiAPIMAccess apiAPIMAccess = response.b;
            if (apiAPIMAccess == null || (flags = apiAPIMAccess.getFlags()) == null) {
                bool = null;
            } else {
                bool = flags.getAPIM();
            }
            // Switch to the gateway host only when the APIM flag is set.
            if (k_2.a(bool, Boolean.TRUE)) {
                SmartHsaApplication.initialized = true;
                this.app.initApiClient("https://api.benefits-service.example", "api.benefits-service.example");
            }
        }
    }
}
