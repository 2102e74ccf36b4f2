/*
 * Builds a ContributionsProvider from the contributions service and gateway held by the
 * application's API client session. The application is captured at construction, and apiClient is
 * read on each invoke. It must be set before the first resolution, or the call throws
 * UninitializedPropertyAccessException naming repoModule.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ContributionsService;
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway;
import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ContributionsProvider;
import services.RepositoryServices;

public final class ContributionsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ContributionsRepositoryDefinition(SmartHsaApplication application) {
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
            // Unreachable, because the call above always throws; it lets Java see the branch end,
            // so apiModuleProvider is non-null from here on.
            throw null;
        }
        // The session is read and null-checked once per service. Each field comes from whatever
        // session holds at that read, and a null session throws NullPointerException before any
        // provider is built.
        RepositoryServices repositoryServices = apiModuleProvider.session;
        Intrinsics.checkNotNull(repositoryServices);
        ContributionsService contributionsService = repositoryServices.contributionsService;
        RepositoryServices repositoryServices2 = apiModuleProvider.session;
        Intrinsics.checkNotNull(repositoryServices2);
        ContributionsServiceGateway contributionsServiceGateway = repositoryServices2.contributionsServiceGateway;
        // The service goes first and the gateway second, the order the ContributionsProvider
        // constructor receives them.
        return new ContributionsProvider(contributionsService, contributionsServiceGateway);
    }
}
