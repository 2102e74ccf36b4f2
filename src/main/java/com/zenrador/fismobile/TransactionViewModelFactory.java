/*
 * Creates an EmployerViewModel from a ParametersProvider and a DataProvider, both resolved from
 * the Koin scope by class with no qualifier. Call-time parameters are checked for null but not
 * used.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.DataProvider;
import org.koin.core.scope.Scope;
import app.service.ParametersProvider;
import app.signup.EmployerViewModel;

public final class TransactionViewModelFactory extends Lambda implements Function2 {
    public static final TransactionViewModelFactory INSTANCE = new TransactionViewModelFactory();

    public TransactionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ParametersProvider is resolved first. A missing DataProvider still fails before the
        // constructor runs, so no partly built view model escapes.
        return new EmployerViewModel((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (DataProvider) scope.get(Reflection.getOrCreateKotlinClass(DataProvider.class), null, null));
    }
}
