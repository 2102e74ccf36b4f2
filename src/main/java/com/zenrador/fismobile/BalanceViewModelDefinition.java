/*
 * Creates a ChronicConditionsViewModel around the ConditionsProvider resolved from the invoking
 * scope.
 */
package com.zenrador.fismobile;

import conditions.ChronicConditionsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ConditionsProvider;

public final class BalanceViewModelDefinition extends Lambda implements Function2 {
    public static final BalanceViewModelDefinition INSTANCE = new BalanceViewModelDefinition();

    public BalanceViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing ConditionsProvider definition makes the lookup throw before the view model is
        // built. The injection parameters play no part in the result.
        return new ChronicConditionsViewModel((ConditionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null));
    }
}
