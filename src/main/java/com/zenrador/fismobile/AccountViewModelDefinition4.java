package com.zenrador.fismobile;

import app.account.AccountViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import app.repository.continuation.AccountRepository;
import resolver.ViewModelResolver;
import scope.DependencyScope;

/**
 * Builds an AccountViewModel for one Account that the caller passes as the first injection
 * parameter.
 */
public final class AccountViewModelDefinition4 extends Lambda implements Function2 {
    public static final AccountViewModelDefinition4 INSTANCE = new AccountViewModelDefinition4();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$viewModel, Object it) {
        DependencyScope $this$viewModel2 = (DependencyScope) $this$viewModel;
        InjectionParameters parameters = (InjectionParameters) it;

        // Index 0 must hold an Account, or this cast throws ClassCastException. A null passes the
        // cast unchecked.
        Account account = (Account) parameters.get(0);

        Object accountViewModel =
                new AccountViewModel(
                        ViewModelResolver.resolveViewModel($this$viewModel2),
                        (AccountRepository) $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(AccountRepository.class), null),
                        (Account) account);
        return accountViewModel;
    }

    public AccountViewModelDefinition4() {
        super(2);
    }
}
