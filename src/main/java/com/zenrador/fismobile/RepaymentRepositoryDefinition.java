/*
 * Builds a RepaymentProvider from the repayment service held by the application's API client
 * session. The application is captured at construction, and apiClient is read on each invoke, so
 * it must be set before the first resolution. Otherwise UninitializedPropertyAccessException
 * naming repoModule is thrown.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.RepaymentService;
import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.RepaymentProvider;
import services.RepositoryServices;

public final class RepaymentRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public RepaymentRepositoryDefinition(SmartHsaApplication application) {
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
            // Unreachable, because the call above always throws; it ends the branch so
            // apiModuleProvider is non-null below.
            throw null;
        }
        RepositoryServices repositoryServices = apiModuleProvider.session;
        // A null session throws NullPointerException here, so no provider is built without a
        // repayment service source.
        Intrinsics.checkNotNull(repositoryServices);
        RepaymentService repaymentService = repositoryServices.repaymentService;
        return new RepaymentProvider(repaymentService);
    }
}
