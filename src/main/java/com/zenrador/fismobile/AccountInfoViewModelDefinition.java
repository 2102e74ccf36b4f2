/*
 * Creates an AccountInfoViewModel from the Account passed as the first injection parameter,
 * without resolving anything from the scope.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import webview.AccountInfoViewModel;

public final class AccountInfoViewModelDefinition extends Lambda implements Function2 {
    public static final AccountInfoViewModelDefinition INSTANCE = new AccountInfoViewModelDefinition();

    public AccountInfoViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // The label only names the parameter list in the exception thrown when it is null.
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // A value of another type in the first slot fails this cast with ClassCastException. Any
        // extra parameters are ignored.
        Account account = (Account) it.component1();
        return new AccountInfoViewModel(account);
    }
}
