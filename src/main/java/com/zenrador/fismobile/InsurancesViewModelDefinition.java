/*
 * Koin viewModel definition that returns a new InsurancesViewModel on each call; neither the scope
 * nor the parameters are consulted.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.InsurancesViewModel;

public final class InsurancesViewModelDefinition extends Lambda implements Function2 {
    public static final InsurancesViewModelDefinition INSTANCE = new InsurancesViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Object insurancesViewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;
        insurancesViewModel = new InsurancesViewModel();
        return insurancesViewModel;
    }

    public InsurancesViewModelDefinition() {
        // Arity 2 matches the Function2 shape Koin calls.
        super(2);
    }
}
