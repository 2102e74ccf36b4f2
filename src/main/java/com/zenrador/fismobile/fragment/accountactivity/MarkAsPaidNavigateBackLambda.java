package com.zenrador.fismobile.fragment.accountactivity;

import app.common.NavigationUtils;

import ie.l_2;

import wd.r_2;

public final class MarkAsPaidNavigateBackLambda extends l_2 implements he.l_2 {
    public final MarkAsPaidFragment fragment;

    public MarkAsPaidNavigateBackLambda(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }

    /**
     * Any Number triggers the activity's back handling. A null or non-Number argument throws
     * first.
     */
    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        NavigationUtils.getMainActivity(this.fragment).onBackPressed();
        return r_2.a;
    }
}
