/*
 * Creates a LoginProvider for a Koin single definition from two services of the application's API
 * client session: the user service and the challenge service. The application must have set
 * apiClient and its session before resolution.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiChallengeService;
import com.zenrador.fismobile.api.service.ApiUserService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.LoginProvider;
import services.RepositoryServices;

public final class UserRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads its apiClient on each call.
     */
    public final SmartHsaApplication application;

    public UserRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters userService = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(userService, "it");

        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule; the throw null line is never reached.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices services = apiClient.session;
        Intrinsics.checkNotNull(services);
        // The session field is read a second time into another local. Each local is checked for
        // null before its service is read, so either read being null throws.
        RepositoryServices registrationService = apiClient.session;
        Intrinsics.checkNotNull(registrationService);
        ApiUserService apiUserService = services.userService;
        ApiChallengeService challengeService = registrationService.challengeService;

        // Create a new LoginProvider
        LoginProvider IRegistrationServiceProvider = new LoginProvider(apiUserService, challengeService);
        return IRegistrationServiceProvider;
    }
}
