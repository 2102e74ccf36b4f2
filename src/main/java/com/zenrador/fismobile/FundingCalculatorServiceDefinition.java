/*
 * Wraps the funding calculator service from the application's repoModule session in a new
 * FundingCalculatorProvider. repoModule is read from the captured application on every invoke, not
 * at construction, so it must be set before the first time this definition runs.
 */
package com.zenrador.fismobile;

import app.provider.FundingCalculatorProvider;
import com.zenrador.fismobile.api.sma_service.FundingCalculatorService;
import app.config.api.ApiModuleProvider;
import services.RepositoryServices;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FundingCalculatorServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public FundingCalculatorServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        // Only the reference is stored, so later changes to the application's repoModule are seen
        // by the next invoke.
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
            // This throws, so the code after the if never sees a null repoModule.
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        } else {
            repoModule = apiModuleProvider;
        }
        RepositoryServices session = repoModule.session;
        // A null session throws NullPointerException here, before fundingCalculatorService is
        // read.
        Intrinsics.checkNotNull(session);
        RepositoryServices repositoryServices = (RepositoryServices) session;
        FundingCalculatorService fundingCalculatorService = repositoryServices.fundingCalculatorService;
        return new FundingCalculatorProvider(fundingCalculatorService);
    }
}
