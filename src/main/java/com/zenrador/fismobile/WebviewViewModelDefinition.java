package com.zenrador.fismobile;

import app.common.ApiAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import app.repository.continuation.AccountRepository;
import scope.DependencyScope;
import webview.WebviewViewModel;

/**
 * Builds a WebviewViewModel from the captured application plus the authentication provider and
 * account repository resolved from the scope.
 */
public final class WebviewViewModelDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        DependencyScope $this$viewModel2 = (DependencyScope) $this$viewModel;
        InjectionParameters parameters = (InjectionParameters) it;
        // Lookups run in constructor-argument order. If either binding is missing, resolution
        // fails before the view model exists.
        Object authenticationProvider = $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(ApiAuthenticationProvider.class), null);
        Object accountRepository = $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(AccountRepository.class), null);
        Object viewModel = new WebviewViewModel(application, (ApiAuthenticationProvider) authenticationProvider, (AccountRepository) accountRepository);
        return viewModel;
    }

    public WebviewViewModelDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

}
