package com.zenrador.fismobile;

import employee.EmployeeInfoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;
import app.provider.EmployeeProvider;
import scope.Scope;

public final class NotificationViewModelFactory extends Lambda implements Function2 {
    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

    public NotificationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds EmployeeInfoViewModel from the EmployeeProvider in scope, looked up by class
        // alone. Passed parameters are ignored, so callers need supply none.
        return new EmployeeInfoViewModel((EmployeeProvider) scope.get(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null));
    }
}
