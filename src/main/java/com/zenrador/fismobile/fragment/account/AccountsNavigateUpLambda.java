package com.zenrador.fismobile.fragment.account;

import app.common.NavigationUtils;

import ie.l_2;

import wd.r_2;

/**
 * Callback that signs the user out from the accounts screen.
 */
public final class AccountsNavigateUpLambda extends l_2 implements he.l_2 {
    public final AccountsFragment fragment;

    public AccountsNavigateUpLambda(AccountsFragment accountsFragment) {
        super(1);
        this.fragment = accountsFragment;
    }

    /**
     * Any Number value logs out, whatever it is. A null or non-Number argument throws before
     * logout runs.
     */
    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        NavigationUtils.getMainActivity(this.fragment).logout();
        return r_2.a;
    }
}
