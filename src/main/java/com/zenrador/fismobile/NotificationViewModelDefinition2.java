/*
 * Builds a CardsViewModel for a Koin viewModel definition from the CardsProvider bound in the
 * receiving scope; the parameters argument is checked for null and not used again.
 */
package com.zenrador.fismobile;

import app.viewmodel.CardsViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;

public final class NotificationViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke returns a new CardsViewModel on each call.
     */
    public static final NotificationViewModelDefinition2 instance = new NotificationViewModelDefinition2();

    public NotificationViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_NotificationViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_NotificationViewModel, "it");
        // CardsProvider comes from its unqualified binding, and the unchecked cast throws
        // ClassCastException if another type is bound.
        return new CardsViewModel((CardsProvider) module_viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null));
    }
}
