/*
 * Creates a CredentialsViewModel around the LoginService resolved from the invoking scope.
 */
package com.zenrador.fismobile;

import credentials.CredentialsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.service.LoginService;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only LoginService is looked up; if it has no definition the call throws. The injection
        // parameters are unused.
        return new CredentialsViewModel((LoginService) viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
