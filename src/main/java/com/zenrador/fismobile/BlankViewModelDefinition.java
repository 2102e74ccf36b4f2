/*
 * Koin viewModel definition that returns a new BlankViewModel on each call, using neither the
 * scope nor the definition parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.BlankViewModel;

public final class BlankViewModelDefinition extends Lambda implements Function2 {
    public static final BlankViewModelDefinition INSTANCE = new BlankViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        DefinitionParameters parameters = (DefinitionParameters) it;
        return new BlankViewModel();
    }

    public BlankViewModelDefinition() {
        // Arity 2 matches Function2, since Koin always supplies both arguments.
        super(2);
    }
}
