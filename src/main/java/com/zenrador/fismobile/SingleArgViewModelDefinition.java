/*
 * Creates a TransactionDetailsViewModel from a TransactionRepository resolved by type from the
 * Koin scope given to invoke.
 */
package com.zenrador.fismobile;

import app.transaction.TransactionDetailsViewModel;
import app.provider.TransactionRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleArgViewModelDefinition extends Lambda implements Function2 {
    public static final SingleArgViewModelDefinition instance = new SingleArgViewModelDefinition();

    public SingleArgViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup takes no qualifier or parameters and throws if no TransactionRepository can
        // be resolved. A new view model is returned on each call.
        return new TransactionDetailsViewModel((TransactionRepository) scope.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null));
    }
}
