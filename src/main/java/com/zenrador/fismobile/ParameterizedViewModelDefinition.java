/*
 * Creates a ContactViewModel from one String passed in by the caller and a LoginService resolved
 * from the Koin scope.
 */
package com.zenrador.fismobile;

import app.contact.ContactViewModel;
import app.service.LoginService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ParameterizedViewModelDefinition extends Lambda implements Function2 {
    public static final ParameterizedViewModelDefinition instance = new ParameterizedViewModelDefinition();

    public ParameterizedViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // The first parameter must be a String or null. Any other type throws ClassCastException.
        // It is read before the LoginService lookup, so a wrong type fails without touching the
        // scope.
        String str = (String) parametersHolder.component1();
        return new ContactViewModel(str, (LoginService) scope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
