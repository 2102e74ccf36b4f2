/*
 * Creates a SecurityQuestionsViewModel from a String passed by the caller as the first parameter
 * and a LoginService looked up in the scope by class.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.service.LoginService;
import app.signup.SecurityQuestionsViewModel;

public final class ParameterizedViewModelFactory extends Lambda implements Function2 {
    public static final ParameterizedViewModelFactory INSTANCE = new ParameterizedViewModelFactory();

    public ParameterizedViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // The caller must supply at least one parameter, a String at index 0. A missing value
        // makes get fail, and a value of another type makes the cast throw ClassCastException.
        return new SecurityQuestionsViewModel((String) parametersHolder.get(0), (LoginService) scope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
