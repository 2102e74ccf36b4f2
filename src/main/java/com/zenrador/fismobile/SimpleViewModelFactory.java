/*
 * Returns a new EmployeeViewModel built with no dependencies. The scope and parameters are only
 * checked for null.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.viewmodel.EmployeeViewModel;

public final class SimpleViewModelFactory extends Lambda implements Function2 {
    public static final SimpleViewModelFactory INSTANCE = new SimpleViewModelFactory();

    public SimpleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call constructs a separate EmployeeViewModel; nothing is looked up or shared here.
        return new EmployeeViewModel();
    }
}
