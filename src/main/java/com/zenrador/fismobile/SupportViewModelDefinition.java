/*
 * Creates a CardRequestViewModel with no arguments for a Koin viewModel definition. Neither the
 * scope nor the parameters feed into it, and both are only checked for null.
 */
package com.zenrador.fismobile;

import app.cardview.CardRequestViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke returns a new view model.
     */
    public static final SupportViewModelDefinition instance = new SupportViewModelDefinition();

    public SupportViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_CardRequestViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_CardRequestViewModel, "it");
        // Nothing is resolved from the scope, so no binding can be missing here.
        return new CardRequestViewModel();
    }
}
