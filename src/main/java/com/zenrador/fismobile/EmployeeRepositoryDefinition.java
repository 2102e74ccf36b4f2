/*
 * Koin single definition that builds an EmployeeProvider from the employee service and employee
 * gateway on the application's repoModule session. The application is captured at construction,
 * but repoModule is read only when Koin first resolves this definition, so it must be assigned
 * before then.
 */
package com.zenrador.fismobile;

import services.RepositoryServices;
import com.zenrador.fismobile.api.service.ApiEmployeeService;
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway;
import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.EmployeeProvider;

public final class EmployeeRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$single, Object it) {
        DefinitionParameters parameters = (DefinitionParameters) it;
        ApiModuleProvider apiModuleProvider = application.repoModule;

        // A null repoModule is reported like an unset Kotlin lateinit property: an
        // UninitializedPropertyAccessException naming it. The following throw null only satisfies
        // the compiler.
        if (apiModuleProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        RepositoryServices repositoryServices = apiModuleProvider.session;

        // checkNotNull throws a NullPointerException on a null session, so no provider is built
        // without services.
        Intrinsics.checkNotNull(repositoryServices);

        RepositoryServices repositoryServices2 = apiModuleProvider.session;

        Intrinsics.checkNotNull(repositoryServices2);

        Object getService = repositoryServices.employeeService;

        Object gateway = repositoryServices2.employeeGateway;

        // Service first, gateway second, matching the EmployeeProvider constructor.
        Object empProvider = new EmployeeProvider((ApiEmployeeService)getService,(EmployeeApiServiceGateway)gateway);
        return empProvider;
    }

    public EmployeeRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }


}
