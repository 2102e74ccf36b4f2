/*
 * Creates a CoveragePeriodViewModel for the Account passed as the first injection parameter, wired
 * to the AccountRepository resolved from the invoking scope. The shared INSTANCE holds no state,
 * so one object serves every call.
 */
package com.zenrador.fismobile;

import app.account.coroutines.CoveragePeriodViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.continuation.AccountRepository;

public final class AccountDetailViewModelDefinition extends Lambda implements Function2 {
    public static final AccountDetailViewModelDefinition INSTANCE = new AccountDetailViewModelDefinition();

    public AccountDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The caller must supply the Account first. A missing parameter throws from Koin, and a
        // value of another type fails the cast with ClassCastException.
        Account account = (Account) it.component1();
        return new CoveragePeriodViewModel(account, (AccountRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
