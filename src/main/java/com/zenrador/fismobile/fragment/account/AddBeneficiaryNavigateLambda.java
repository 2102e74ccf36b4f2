package com.zenrador.fismobile.fragment.account;

import app.common.NavigationUtils;

import ie.l_2;

import wd.r_2;

public final class AddBeneficiaryNavigateLambda extends l_2 implements he.l_2 {
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryNavigateLambda(AddBeneficiaryFragment addBeneficiaryFragment) {
        super(1);
        this.fragment = addBeneficiaryFragment;
    }

    /**
     * Every Number value navigates up. A null or non-Number argument throws before any navigation
     * happens.
     */
    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        NavigationUtils.navigateUp(this.fragment);
        return r_2.a;
    }
}
