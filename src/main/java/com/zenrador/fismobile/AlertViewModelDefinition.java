/*
 * Builds a CardViewModel for a Koin viewModel definition from the CardsProvider bound in the
 * receiving scope; the parameters argument is only checked for null.
 */
package com.zenrador.fismobile;

import app.cardview.CardViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;

public final class AlertViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; a new CardViewModel is made on every invoke.
     */
    public static final AlertViewModelDefinition instance = new AlertViewModelDefinition();

    public AlertViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_AlertViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_AlertViewModel, "it");
        // The CardsProvider comes from the default, unqualified binding and is cast without a
        // check, so a binding of another type throws ClassCastException here.
        return new CardViewModel((CardsProvider) module_viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null));
    }
}
