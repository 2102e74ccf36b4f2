/*
 * Creates a PharmacyProvider for a Koin single definition around the PharmacyService in the
 * application's API client session. The application must have set apiClient and its session before
 * resolution, or invoke throws instead of returning.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.PharmacyService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.PharmacyProvider;
import services.RepositoryServices;

public final class PharmacyRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads its apiClient on each call.
     */
    public final SmartHsaApplication application;

    public PharmacyRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters pharmacyService = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(pharmacyService, "it");

        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule; the throw null line is never reached.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices services = apiClient.session;
        // Throws on a null session, so pharmacyService is only read from a non-null object.
        Intrinsics.checkNotNull(services);

        PharmacyService pharmacyService1 = services.pharmacyService;

        PharmacyProvider pharmacyProvider = new PharmacyProvider(pharmacyService1);
        return pharmacyProvider;
    }
}
