/*
 * Koin single definition that wraps the expense service from the application's repoModule session
 * in a new ExpenseProvider. The application is stored at construction, but repoModule is read only
 * on invocation, so it must be set before this definition is first resolved.
 */
package com.zenrador.fismobile;

import services.RepositoryServices;
import com.zenrador.fismobile.api.service.ApiExpenseService;
import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import provider.ExpenseProvider;

public final class ExpenseRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$single, Object it) {
        DefinitionParameters parameters = (DefinitionParameters) it;
        ApiModuleProvider apiModuleProvider = application.repoModule;
        Object getService;
        // A null repoModule raises an UninitializedPropertyAccessException naming it, as an unset
        // Kotlin lateinit would; throw null is never reached.
        if (apiModuleProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        RepositoryServices repositoryServices = apiModuleProvider.session;

        // A null session fails here with a NullPointerException instead of producing a provider.
        Intrinsics.checkNotNull(repositoryServices);

        getService = repositoryServices.expenseService;
        Object expenseProvider = new ExpenseProvider((ApiExpenseService) getService);
        return expenseProvider;
    }

    public ExpenseRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

}
