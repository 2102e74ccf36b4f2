/*
 * Creates a CareRepository for a Koin single definition around the FindCareService held in the
 * application's API client session. The application must have set apiClient and its session before
 * the definition is resolved.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.FindCareService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.CareRepository;
import services.RepositoryServices;

public final class CareRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads its apiClient field on each call.
     */
    public final SmartHsaApplication application;

    public CareRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters ICareServiceProvider = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(ICareServiceProvider, "it");
        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule. The throw null after it is never reached.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices services = apiClient.session;
        // A null session throws here, so findCareService is never read from null.
        Intrinsics.checkNotNull(services);
        FindCareService service = services.findCareService;
        CareRepository careRepository = new CareRepository(service);
        return careRepository;
    }
}
