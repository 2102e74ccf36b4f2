/*
 * Creates a ConditionsProvider for a Koin single definition around the ConditionsService of the
 * application's API client session. The path runs from application to apiClient to session to
 * conditionsService. apiClient and session must both be set before resolution, or invoke throws
 * instead of returning.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.ConditionsService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ConditionsProvider;
import services.RepositoryServices;

public final class ConditionsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke uses only its apiClient field.
     */
    public final SmartHsaApplication application;

    public ConditionsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters conditionService = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(conditionService, "it");
        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule; the throw null line is unreachable.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices conditionServiceProvider = apiClient.session;
        // Throws when the session is null, before conditionsService is read.
        Intrinsics.checkNotNull(conditionServiceProvider);
        ConditionsService getConditionServiceProvider = conditionServiceProvider.conditionsService;

        ConditionsProvider registrationServiceProvider = new ConditionsProvider(getConditionServiceProvider);
        return registrationServiceProvider;
    }
}
