package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import webview.AccountInfoViewModel;

public final class AccountInfoViewModelDefinition extends l_2 implements p_2 {
    public static final AccountInfoViewModelDefinition INSTANCE = new AccountInfoViewModelDefinition();

    public AccountInfoViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an AccountInfoViewModel built from the caller-supplied Account alone. Nothing is
     * obtained through the first argument here.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "<name for destructuring parameter 0>");
        Account account = (Account) it.a(0);
        return new AccountInfoViewModel(account);
    }
}
