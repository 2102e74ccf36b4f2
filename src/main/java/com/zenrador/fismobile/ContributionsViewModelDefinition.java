/*
 * Creates a ContributionsViewModel around the ContributionsProvider resolved from the invoking
 * scope.
 */
package com.zenrador.fismobile;

import app.contributions.ContributionsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ContributionsProvider;

public final class ContributionsViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionsViewModelDefinition INSTANCE = new ContributionsViewModelDefinition();

    public ContributionsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup throws if no ContributionsProvider definition exists. The injection
        // parameters are ignored after their null check.
        return new ContributionsViewModel((ContributionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ContributionsProvider.class), null, null));
    }
}
