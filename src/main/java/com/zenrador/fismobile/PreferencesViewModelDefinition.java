/*
 * Builds a BillPayViewModel for a Koin viewModel definition from the Participant bound in the
 * receiving scope; the parameters argument is only checked for null.
 */
package com.zenrador.fismobile;

import billpay.BillPayViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.service.Participant;

public final class PreferencesViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke makes a new BillPayViewModel.
     */
    public static final PreferencesViewModelDefinition instance = new PreferencesViewModelDefinition();

    public PreferencesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_BillPayViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_BillPayViewModel, "it");
        // Participant comes from its unqualified binding; if any other type is bound, this cast
        // throws ClassCastException.
        return new BillPayViewModel((Participant) module_viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
