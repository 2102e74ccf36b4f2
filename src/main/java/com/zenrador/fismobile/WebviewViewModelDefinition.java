/*
 * Koin viewModel definition that builds a WebviewViewModel from three inputs: the application
 * captured at construction, plus the ApiAuthenticationProvider and AccountRepository resolved from
 * the calling scope on each call.
 */
package com.zenrador.fismobile;

import app.common.ApiAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.repository.continuation.AccountRepository;
import org.koin.core.scope.Scope;
import webview.WebviewViewModel;

public final class WebviewViewModelDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;
        // Both lookups use no qualifier or parameters and run before construction, so the view
        // model is created only after both resolve.
        Object authenticationProvider = $this$viewModel2.get(Reflection.getOrCreateKotlinClass(ApiAuthenticationProvider.class), null, null);
        Object accountRepository = $this$viewModel2.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
        // Order is application, authentication provider, account repository, matching the
        // constructor.
        Object viewModel = new WebviewViewModel(application, (ApiAuthenticationProvider) authenticationProvider, (AccountRepository) accountRepository);
        return viewModel;
    }

    public WebviewViewModelDefinition(SmartHsaApplication application) {
        super(2);
        // Stored so every view model this definition builds gets the same application.
        this.application = application;
    }

}
