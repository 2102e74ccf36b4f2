/*
 * Builds a FaqViewModel for a Koin viewModel definition from the FaqProvider bound in the
 * receiving scope; the parameters argument is only checked for null.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.FaqProvider;
import app.viewmodel.FaqViewModel;

public final class FaqViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke makes a new FaqViewModel.
     */
    public static final FaqViewModelDefinition instance = new FaqViewModelDefinition();

    public FaqViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_FaqViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_FaqViewModel, "it");
        // FaqProvider is resolved without a qualifier or parameters; if another type is bound,
        // this cast throws ClassCastException.
        return new FaqViewModel((FaqProvider) module_viewModel.get(Reflection.getOrCreateKotlinClass(FaqProvider.class), null, null));
    }
}
