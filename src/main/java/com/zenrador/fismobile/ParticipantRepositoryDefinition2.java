/*
 * Creates a ParticipantRepository for a Koin single definition around the ParticipantService held
 * in the application's API client session. Each invoke reads the chain application, apiClient,
 * session, participantService. apiClient and session must be set first, or invoke throws.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.ParticipantService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ParticipantRepository;
import services.RepositoryServices;

public final class ParticipantRepositoryDefinition2 extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads its apiClient on each call.
     */
    public final SmartHsaApplication application;

    public ParticipantRepositoryDefinition2(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters participantService = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(participantService, "it");
        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule; the throw null line is unreachable.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices services = apiClient.session;
        // Throws on a null session before participantService is read.
        Intrinsics.checkNotNull(services);

        ParticipantService participantService1 = services.participantService;

        ParticipantRepository participantRepository1 = new ParticipantRepository(participantService1);
        return participantRepository1;
    }
}
