/*
 * Builds a ParticipantHsaProvider from the participant HSA service and its gateway held by the
 * application's API client session. The application is captured at construction, and apiClient is
 * read on each invoke. It must be set before the first resolution, or the call throws
 * UninitializedPropertyAccessException naming repoModule.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ParticipantHsaService;
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway;
import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ParticipantHsaProvider;
import services.RepositoryServices;

public final class ParticipantRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ParticipantRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            // Unreachable, because the call above always throws; it ends the branch so the code
            // below can use apiModuleProvider as non-null.
            throw null;
        }
        // The session is read and null-checked once per service. A null session throws
        // NullPointerException before the provider is constructed.
        RepositoryServices repositoryServices = apiModuleProvider.session;
        Intrinsics.checkNotNull(repositoryServices);
        ParticipantHsaService participantHsaService = repositoryServices.participantHsaService;
        RepositoryServices repositoryServices2 = apiModuleProvider.session;
        Intrinsics.checkNotNull(repositoryServices2);
        ParticipantHsaServiceGateway participantHsaServiceGateway = repositoryServices2.participantHsaServiceGateway;
        return new ParticipantHsaProvider(participantHsaService, participantHsaServiceGateway);
    }
}
