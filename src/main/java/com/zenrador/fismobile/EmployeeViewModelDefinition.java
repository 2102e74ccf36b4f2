/*
 * Koin viewModel definition that resolves an EmployeeProvider from the calling scope and wraps it
 * in a new EmployeeInfoViewModel on each call.
 */
package com.zenrador.fismobile;

import employee.EmployeeInfoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.EmployeeProvider;
import org.koin.core.scope.Scope;

/**
 * Builds an EmployeeInfoViewModel around the EmployeeProvider resolved from the calling scope. Holds
 * no state, so the single INSTANCE is reused.
 */
public final class EmployeeViewModelDefinition extends Lambda implements Function2 {
    public static final EmployeeViewModelDefinition INSTANCE = new EmployeeViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;
        // Looked up with no qualifier or parameters, so the scope's default EmployeeProvider is
        // used; the cast assumes that type comes back.
        Object employeeProvider = $this$viewModel2.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null);
        return new EmployeeInfoViewModel((EmployeeProvider) employeeProvider);
    }

    public EmployeeViewModelDefinition() {
        // Arity 2: Koin passes the scope and the parameters.
        super(2);
    }

}
