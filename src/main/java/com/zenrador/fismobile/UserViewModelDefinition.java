/*
 * Builds a LoginViewModel for a Koin viewModel definition from the static
 * SmartHsaApplication.instance and the LoginProvider bound in the receiving scope. The parameters
 * argument is only checked for null.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import login.LoginViewModel;
import app.provider.LoginProvider;

public final class UserViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke returns a new view model.
     */
    public static final UserViewModelDefinition instance = new UserViewModelDefinition();

    public UserViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_ParticipantViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_ParticipantViewModel, "it");
        SmartHsaApplication thisApplication = SmartHsaApplication.instance;
        // A null static instance throws UninitializedPropertyAccessException naming application,
        // before LoginProvider is resolved; the throw null line never runs.
        if (thisApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // The application comes first in the constructor, then the LoginProvider from its
        // unqualified binding.
        return new LoginViewModel(thisApplication, (LoginProvider) module_viewModel.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
