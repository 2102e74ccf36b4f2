/*
 * Returns an EmployeeInfoViewModel built around the EmployeeProvider resolved from the Koin scope
 * by class. Both arguments are null-checked, and the parameters are not otherwise read. One
 * stateless INSTANCE covers every resolution.
 */
package com.zenrador.fismobile;

import employee.EmployeeInfoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.EmployeeProvider;
import org.koin.core.scope.Scope;

public final class NotificationViewModelFactory extends Lambda implements Function2 {
    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

    public NotificationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup uses no qualifier, so the scope must hold an unqualified EmployeeProvider
        // definition.
        return new EmployeeInfoViewModel((EmployeeProvider) scope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
