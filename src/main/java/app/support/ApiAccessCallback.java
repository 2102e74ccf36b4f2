/*
 * Chooses which host the application's API client uses, based on the reply to an access check made
 * through Retrofit. A failed call clears the static initialized flag and initialises the client
 * for the default host, while a successful reply whose flags carry APIM true sets the flag and
 * initialises it for the gateway host.
 */
package app.support;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.model.ApiAPIMAccess;
import com.zenrador.fismobile.api.model.Flags;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiAccessCallback implements Callback<ApiAPIMAccess> {
    /**
     * The application whose initApiClient is called; it owns the client being configured.
     */
    public final SmartHsaApplication app;

    public ApiAccessCallback(SmartHsaApplication smartHsaApplication) {
        this.app = smartHsaApplication;
    }

    @Override
    public final void onFailure(Call<ApiAPIMAccess> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // The access check failed, so fall back to the default host.
        SmartHsaApplication.initialized = false;
        this.app.initApiClient("https://m.benefits-portal.example", "m.benefits-portal.example");
    }

    @Override
    public final void onResponse(Call<ApiAPIMAccess> call, Response<ApiAPIMAccess> response) {
        Boolean bool;
        Flags flags;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Non-2xx replies, an empty body, missing flags or an APIM value of false or null all
        // leave the client and flag unchanged.
        if (response.isSuccessful()) {
            ApiAPIMAccess apiAPIMAccess = response.body();
            if (apiAPIMAccess == null || (flags = apiAPIMAccess.getFlags()) == null) {
                bool = null;
            } else {
                bool = flags.getAPIM();
            }
            // Switch to the gateway host only when the APIM flag is set.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                SmartHsaApplication.initialized = true;
                this.app.initApiClient("https://api.benefits-service.example", "api.benefits-service.example");
            }
        }
    }
}
