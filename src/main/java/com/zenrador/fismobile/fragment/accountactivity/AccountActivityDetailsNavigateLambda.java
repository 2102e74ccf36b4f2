package com.zenrador.fismobile.fragment.accountactivity;

import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import ie.l_2;

import wd.r_2;

public final class AccountActivityDetailsNavigateLambda extends l_2 implements he.l_2 {
    public final AccountActivityDetailsFragment fragment;

    public AccountActivityDetailsNavigateLambda(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        // The flag is static and outlives this fragment, so it is cleared before navigating away.
        AccountActivityDetailsFragment.debugMode = false;
        NavigationUtils.navigateToDestination(this.fragment, R.id.account_activity_graph, null, 6);
        return r_2.a;
    }
}
