/*
 * Creates a BalanceViewModel from a BalanceRepository and an AccountRepository resolved by type
 * from the Koin scope given to invoke.
 */
package com.zenrador.fismobile;

import app.repository.continuation.AccountRepository;
import app.repository.continuation.BalanceRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import viewmodel.BalanceViewModel;

public final class PairViewModelDefinition extends Lambda implements Function2 {
    public static final PairViewModelDefinition instance = new PairViewModelDefinition();

    public PairViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups use no qualifier or parameters and run left to right. An unresolvable
        // BalanceRepository therefore stops the call before AccountRepository is requested.
        return new BalanceViewModel((BalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
