/*
 * Builds an AccountListViewModel for a Koin viewModel definition, taking its one AccountRepository
 * from the scope passed as the first argument. The second argument, the definition parameters, is
 * checked for null and not used again.
 */
package com.zenrador.fismobile;

import accountlist.AccountListViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.repository.continuation.AccountRepository;

public final class AccountViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke call still returns a new view model.
     */
    public static final AccountViewModelDefinition2 instance = new AccountViewModelDefinition2();

    public AccountViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_AccountViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_AccountViewModel, "it");
        // With a null qualifier and null parameters, the scope resolves the default
        // AccountRepository binding; if another type is bound, the cast throws ClassCastException.
        return new AccountListViewModel((AccountRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
