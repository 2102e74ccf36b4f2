/*
 * Builds an EmployeeRepository from the scope's ParticipantRepository and
 * AccountActivityRepository plus the employee service held by the application's API client
 * session. The application is captured at construction, and its apiClient is read on each invoke
 * rather than once, so it must be set before this definition first runs. Otherwise the call throws
 * UninitializedPropertyAccessException naming repoModule.
 */
package com.zenrador.fismobile;

import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ParticipantRepository;
import app.repository.continuation.AccountActivityRepository;
import repository.EmployeeRepository;
import services.RepositoryServices;

public final class AccountActivityRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public AccountActivityRepositoryDefinition(SmartHsaApplication application) {
        // Arity 2 matches invoke's two arguments: the scope it resolves from and the injection
        // parameters.
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope factory = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            // Unreachable, because the call above always throws; it lets Java see the branch end,
            // so apiModuleProvider is known to be non-null below.
            throw null;
        }
        // Both lookups pass no qualifier and no parameters, so the default binding for each type
        // is taken. Each throws if the scope has no definition for that type.
        ParticipantRepository provider = (ParticipantRepository) factory.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null);
        AccountActivityRepository accountActivityRepository = (AccountActivityRepository) factory.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        RepositoryServices repositoryServices = apiModuleProvider.session;
        // Throws NullPointerException when the session is null, so no repository is built without
        // an employee service source.
        Intrinsics.checkNotNull(repositoryServices);
        return new EmployeeRepository(provider, repositoryServices.employeeService, accountActivityRepository);
    }
}
