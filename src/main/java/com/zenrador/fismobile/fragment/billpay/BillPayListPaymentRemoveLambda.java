package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import ie.l_2;

import wd.r_2;

public final class BillPayListPaymentRemoveLambda extends l_2 implements he.l_2 {
    public final BillPayListFragment fragment;
    public final FutureRecurringPayment payment;

    public BillPayListPaymentRemoveLambda(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        this.payment = futureRecurringPayment;
    }

    /**
     * Only the value 1 cancels the payment captured at construction. Any other value leaves that
     * payment untouched.
     */
    @Override
    public final Object l(Object obj) {
        if (((Number) obj).intValue() == 1) {
            int initialIndex = BillPayListFragment.INITIAL_INDEX;
            this.fragment.getViewModel().cancelPayment(this.payment);
        }
        return r_2.a;
    }
}
