/*
 * Koin viewModel definition that returns a new StubViewModel on each call, without reading the
 * scope or the parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.StubViewModel;

public final class StubViewModelDefinition extends Lambda implements Function2 {
    public static final StubViewModelDefinition INSTANCE = new StubViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Object blankViewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;
        blankViewModel = new StubViewModel();
        return blankViewModel;
    }

    public StubViewModelDefinition() {
        // Arity 2: scope and parameters, as Koin supplies them.
        super(2);
    }

}
