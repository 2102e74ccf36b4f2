/*
 * A two-argument function that Koin can run as a view-model definition: it receives the resolving
 * scope and the definition parameters, rejects either when null, and builds an
 * AppSettingsViewModel over the Application captured at construction.
 */
package com.zenrador.fismobile;

import android.app.Application;

import app.settings.AppSettingsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppSettingsViewModelDefinition extends Lambda implements Function2 {
    private final Application application;

    public AppSettingsViewModelDefinition(Application application) {
        // Lambda's constructor argument is the function's arity, two, to match Function2.
        super(2);
        this.application = application;
    }

    /**
     * Returns a new AppSettingsViewModel of the application, shared by the app settings screens
     * (biometric sign-in, saved username, stored credentials).
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither argument is read past the null checks, so each call returns a fresh view model.
        return new AppSettingsViewModel(application);
    }
}
