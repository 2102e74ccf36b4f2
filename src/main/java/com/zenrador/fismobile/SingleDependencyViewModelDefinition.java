/*
 * Creates an EligibilityViewModel from a ProductServiceHolder resolved by type from the Koin scope
 * passed to invoke.
 */
package com.zenrador.fismobile;

import app.provider.ProductServiceHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.eligibility.EligibilityViewModel;

public final class SingleDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final SingleDependencyViewModelDefinition instance = new SingleDependencyViewModelDefinition();

    public SingleDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes no qualifier or parameters and throws when the scope cannot supply a
        // ProductServiceHolder. Each call builds a fresh view model.
        return new EligibilityViewModel((ProductServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(ProductServiceHolder.class), null, null));
    }
}
