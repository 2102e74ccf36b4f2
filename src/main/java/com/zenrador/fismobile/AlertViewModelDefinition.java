package com.zenrador.fismobile;

import cards.CardViewModel;
import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import app.provider.CardsProvider;

/**
 * Builds CardViewModel from a CardsProvider. NotificationViewModelDefinition2 builds
 * CardsViewModel from the same provider type.
 */
public final class AlertViewModelDefinition extends Lambda implements Function2 {
    public static final AlertViewModelDefinition instance = new AlertViewModelDefinition();

    public AlertViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_AlertViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        // The parameters must be non-null but are unused.
        Intrinsics.checkNotNullParameter(module_AlertViewModel, "it");
        return new CardViewModel((CardsProvider) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(CardsProvider.class), null));
    }
}
