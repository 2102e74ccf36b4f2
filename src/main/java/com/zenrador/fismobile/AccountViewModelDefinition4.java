/*
 * Koin viewModel factory that builds an AccountViewModel from three inputs: the Android
 * application, the scope's AccountRepository, and an Account that may arrive as the first
 * definition parameter. INSTANCE keeps no state, so one object serves every call.
 */
package com.zenrador.fismobile;

import app.account.AccountViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.repository.continuation.AccountRepository;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class AccountViewModelDefinition4 extends Lambda implements Function2 {
    public static final AccountViewModelDefinition4 INSTANCE = new AccountViewModelDefinition4();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;

        // Index 0 holds the Account; with no parameter (the card request's account picker) it is null.
        Account account = parameters.size() > 0 ? (Account) parameters.get(0) : null;

        // The repository lookup passes no qualifier and no parameters. The scope's default
        // AccountRepository is injected, and it is resolved before the view model is built.
        Object accountViewModel =
                new AccountViewModel(
                        ModuleExtKt.androidApplication($this$viewModel2),
                        (AccountRepository) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                        (Account) account);
        return accountViewModel;
    }

    public AccountViewModelDefinition4() {
        // Arity 2 matches Function2: Koin calls invoke with the scope and the parameters.
        super(2);
    }
}
