/*
 * Koin viewModel definition that resolves four collaborators from the calling scope, in order:
 * EnrollService, ParametersProvider, DataProvider and LoginService. It hands them to a new
 * SignupViewModel in that same order. The definition parameters are not used, and INSTANCE holds
 * no state.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.DataProvider;
import org.koin.core.scope.Scope;
import app.service.EnrollService;
import app.service.LoginService;
import app.service.ParametersProvider;
import app.signup.SignupViewModel;

public final class SignupViewModelDefinition extends Lambda implements Function2 {
    public static final SignupViewModelDefinition INSTANCE = new SignupViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;
        // Each lookup passes no qualifier or parameters, so the scope's default definition of each
        // type is injected. All four must resolve before the view model is built.
        Object enrollService =
                $this$viewModel2.get(Reflection.getOrCreateKotlinClass(EnrollService.class), null, null);
        Object parametersProvider =
                $this$viewModel2.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        Object dataService =
                $this$viewModel2.get(Reflection.getOrCreateKotlinClass(DataProvider.class), null, null);
        Object loginService =
                $this$viewModel2.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null);
        // Argument order must match the SignupViewModel constructor; the casts assume each lookup
        // returned its requested type.
        Object signupViewModel =
                new SignupViewModel(
                        (EnrollService) enrollService,
                        (ParametersProvider) parametersProvider,
                        (DataProvider) dataService,
                        (LoginService) loginService);

        return signupViewModel;
    }

    public SignupViewModelDefinition() {
        // Arity 2 matches Function2.
        super(2);
    }

}
