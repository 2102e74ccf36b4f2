/*
 * Creates a ProductViewModel from a ProductProvider and an AccountRepository, both resolved by
 * type from the Koin scope given to invoke.
 */
package com.zenrador.fismobile;

import app.provider.ProductProvider;
import app.repository.continuation.AccountRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.product.ProductViewModel;

public final class ViewModelPairDefinition extends Lambda implements Function2 {
    public static final ViewModelPairDefinition instance = new ViewModelPairDefinition();

    public ViewModelPairDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ProductProvider is resolved first. A failed lookup throws, and AccountRepository is
        // never requested. A new view model is built on each call.
        return new ProductViewModel((ProductProvider) scope.get(Reflection.getOrCreateKotlinClass(ProductProvider.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
