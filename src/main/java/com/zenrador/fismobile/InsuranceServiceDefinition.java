/*
 * Wraps the insurance service from the application's repoModule session in a new
 * InsuranceProvider. The application is captured when this object is built, and repoModule is read
 * from it each time invoke runs. It therefore only has to be set before the first resolution.
 */
package com.zenrador.fismobile;

import app.provider.InsuranceProvider;
import app.config.api.ApiModuleProvider;
import services.RepositoryServices;
import com.zenrador.fismobile.api.sma_service.InsuranceService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsuranceServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public InsuranceServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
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
            // This throws UninitializedPropertyAccessException naming repoModule, so a null value
            // never reaches the session read.
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        } else {
            repoModule = apiModuleProvider;
        }
        RepositoryServices session = repoModule.session;
        // This fails with a NullPointerException if the session is null, before insuranceService
        // is read.
        Intrinsics.checkNotNull(session);
        RepositoryServices repositoryServices = (RepositoryServices) session;
        InsuranceService insuranceService = repositoryServices.insuranceService;
        return new InsuranceProvider(insuranceService);
    }
}
