package com.zenrador.fismobile.fragment.account;

import ie.l_2;

import app.ui.k8_2;

import wd.r_2;

public final class TransferInvestmentCloseLambda extends l_2 implements he.l_2 {
    public final TransferInvestmentFragment fragment;

    public TransferInvestmentCloseLambda(TransferInvestmentFragment transferInvestmentFragment) {
        super(1);
        this.fragment = transferInvestmentFragment;
    }

    /**
     * The value is ignored, but it must be a non-null Number or the cast throws.
     */
    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        k8_2.a(this.fragment).o();
        return r_2.a;
    }
}
