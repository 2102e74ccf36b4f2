/*
 * Returns a new AccountStateViewModel on each invoke. It ignores the scope and the injection
 * parameters after their null checks.
 */
package com.zenrador.fismobile;

import account.AccountStateViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough for every registration that uses it.
     */
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    public SimpleViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountStateViewModel();
    }
}
