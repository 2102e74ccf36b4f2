package com.zenrador.fismobile;

import cards.CardsViewModel;
import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import app.provider.CardsProvider;

/**
 * This builds CardsViewModel, not a notification model, from a CardsProvider. It is stateless and
 * shared statically.
 */
public final class NotificationViewModelDefinition2 extends Lambda implements Function2 {
    public static final NotificationViewModelDefinition2 instance = new NotificationViewModelDefinition2();

    public NotificationViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_NotificationViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        // The parameters must be non-null but are unused.
        Intrinsics.checkNotNullParameter(module_NotificationViewModel, "it");
        return new CardsViewModel((CardsProvider) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(CardsProvider.class), null));
    }
}
