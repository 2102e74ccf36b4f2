/*
 * Wraps twoFaAuthService from the application's repoModule session in a new MfaAuthProvider.
 * repoModule is read from the captured application on each invoke, so it must be set before the
 * first resolution.
 */
package com.zenrador.fismobile;

import app.provider.MfaAuthProvider;
import app.config.api.ApiModuleProvider;
import services.RepositoryServices;
import com.zenrador.fismobile.api.service.TwoFaAuthApiService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoFaAuthServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public TwoFaAuthServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        // Only the reference is kept. repoModule is not read until invoke.
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ApiModuleProvider apiModuleProvider = this.application.repoModule;
        ApiModuleProvider repoModule = null;
        if (apiModuleProvider == null) {
            // This throws UninitializedPropertyAccessException, so a null repoModule never reaches
            // the session read.
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        } else {
            repoModule = apiModuleProvider;
        }
        RepositoryServices session = repoModule.session;
        // A null session throws NullPointerException here, before twoFaAuthService is read.
        Intrinsics.checkNotNull(session);
        RepositoryServices repositoryServices = (RepositoryServices) session;
        TwoFaAuthApiService twoFaAuthApiService = repositoryServices.twoFaAuthService;
        return new MfaAuthProvider(twoFaAuthApiService);
    }
}
