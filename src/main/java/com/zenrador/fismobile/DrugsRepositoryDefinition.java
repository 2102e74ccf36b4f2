/*
 * Creates a DrugsProvider for a Koin single definition around the DrugsService held in the
 * application's API client session. The application object must have set apiClient and its session
 * before the definition is resolved.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.DrugsService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.DrugsProvider;
import services.RepositoryServices;

public final class DrugsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads its apiClient on every call.
     */
    public final SmartHsaApplication application;

    public DrugsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters Prescription = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(Prescription, "it");
        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule; the throw null line is never reached.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices api = apiClient.session;
        // Throws if the session is null, so drugsService is only read from a non-null session
        // object.
        Intrinsics.checkNotNull(api);
        DrugsService apiDrugsServiceProvider = api.drugsService;

        DrugsProvider iDrugsServiceProvider = new DrugsProvider(apiDrugsServiceProvider);
        return iDrugsServiceProvider;
    }
}
