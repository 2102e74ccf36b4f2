package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import app.provider.DataProvider;
import scope.DependencyScope;
import app.service.EnrollService;
import app.service.LoginService;
import app.service.ParametersProvider;
import app.signup.SignupViewModel;

/**
 * Builds a SignupViewModel from four scope lookups; injection parameters are not used.
 */
public final class SignupViewModelDefinition extends Lambda implements Function2 {
    public static final SignupViewModelDefinition INSTANCE = new SignupViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        DependencyScope $this$viewModel2 = (DependencyScope) $this$viewModel;
        InjectionParameters parameters = (InjectionParameters) it;
        // Lookups run in constructor order: EnrollService, ParametersProvider, DataProvider,
        // LoginService. The first missing binding stops resolution, and no view model is created.
        Object enrollService =
                $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(EnrollService.class), null);
        Object parametersProvider =
                $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null);
        Object dataService =
                $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(DataProvider.class), null);
        Object loginService =
                $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(LoginService.class), null);
        Object signupViewModel =
                new SignupViewModel(
                        (EnrollService) enrollService,
                        (ParametersProvider) parametersProvider,
                        (DataProvider) dataService,
                        (LoginService) loginService);

        return signupViewModel;
    }

    public SignupViewModelDefinition() {
        super(2);
    }

}
