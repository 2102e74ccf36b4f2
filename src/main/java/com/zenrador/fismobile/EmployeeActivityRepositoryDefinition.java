/*
 * Builds an AccountActivityRepository from the scope's AccountRepository and the employee activity
 * service held by the application's API client session. apiClient is read at invoke time, so the
 * application must have set it first. Otherwise UninitializedPropertyAccessException naming
 * repoModule is thrown.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.EmployeeActivityService;
import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.continuation.AccountActivityRepository;
import app.repository.continuation.AccountRepository;
import services.RepositoryServices;

public final class EmployeeActivityRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public EmployeeActivityRepositoryDefinition(SmartHsaApplication application) {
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
            // Unreachable, because the call above always throws; it ends the branch so the
            // non-null path below needs no further check.
            throw null;
        }
        // AccountRepository is resolved before the session is read, so a missing binding throws
        // first even when the session is also null.
        AccountRepository accRepo = (AccountRepository) factory.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
        // Throws if the scope's definition returned null, which keeps a null repository out of the
        // constructor.
        Intrinsics.checkNotNullParameter(accRepo, "accRepo");
        RepositoryServices repositoryServices = apiModuleProvider.session;
        // A null session throws NullPointerException here, after the repository has already been
        // resolved.
        Intrinsics.checkNotNull(repositoryServices);
        EmployeeActivityService employeeActivityService = repositoryServices.employeeActivityService;
        return new AccountActivityRepository(accRepo, employeeActivityService);
    }
}
