/*
 * Koin viewModel definition that returns a new LoadAccountsCoroutine per call, needing nothing
 * from the scope or the parameters.
 */
package com.zenrador.fismobile;

import core.LoadAccountsCoroutine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class LoadAccountsViewModelDefinition extends Lambda implements Function2 {
    public static final LoadAccountsViewModelDefinition INSTANCE = new LoadAccountsViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        DefinitionParameters parameters = (DefinitionParameters) it;
        Object blankCoroutine = new LoadAccountsCoroutine();
        return blankCoroutine;
    }

    public LoadAccountsViewModelDefinition() {
        // Arity 2: scope and parameters, both passed by Koin.
        super(2);
    }

}
