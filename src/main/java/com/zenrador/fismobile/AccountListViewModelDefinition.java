/*
 * Returns a new LoadingStateHolder on each invoke. It ignores the scope and the injection
 * parameters beyond their null checks.
 */
package com.zenrador.fismobile;

import app.account.coroutines.LoadingStateHolder;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountListViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough for every registration that uses it.
     */
    public static final AccountListViewModelDefinition INSTANCE = new AccountListViewModelDefinition();

    public AccountListViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoadingStateHolder();
    }
}
