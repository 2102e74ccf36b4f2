/*
 * Creates a BalanceDetailsViewModel from a BalanceRepository and an AccountRepository, each looked
 * up by type in the Koin scope passed to invoke.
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
import app.balance.BalanceDetailsViewModel;

public final class AccountViewModelDefinition3 extends Lambda implements Function2 {
    public static final AccountViewModelDefinition3 instance = new AccountViewModelDefinition3();

    public AccountViewModelDefinition3() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Both arguments must be non-null. A null fails here, with the given name in the message,
        // before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each scope.get uses no qualifier and no parameters, and fails if the scope cannot
        // resolve the type. BalanceRepository is resolved first, so if it fails, AccountRepository
        // is never requested.
        return new BalanceDetailsViewModel((BalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
