package com.zenrador.fismobile.fragment.home;

import app.common.NavigationUtils;

import ie.l_2;

import wd.r_2;

public final class HomeNavigateUpLambda extends l_2 implements he.l_2 {
    public final HomeFragment fragment;

    public HomeNavigateUpLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    /**
     * Any Number logs out. A null or non-Number argument throws before the logout call.
     */
    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        NavigationUtils.getMainActivity(this.fragment).logout();
        return r_2.a;
    }
}
