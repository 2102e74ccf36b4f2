package com.zenrador.fismobile.fragment.login;

import app.common.NavigationUtils;

import ie.l_2;

import wd.r_2;

public final class ForgotUsernameNavigateBackLambda extends l_2 implements he.l_2 {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameNavigateBackLambda(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }

    /**
     * Any Number triggers the host activity's back handling. A null or non-Number argument throws
     * first.
     */
    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        NavigationUtils.getHostActivity(this.fragment).onBackPressed();
        return r_2.a;
    }
}
