package com.zenrador.fismobile.fragment.billpay;

import app.billpay.BillPayListViewModel;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import ie.l_2;

import wd.r_2;

public final class BillPayListDetailsPaymentLambda extends l_2 implements he.l_2 {
    public final BillPayListDetailsFragment fragment;

    public BillPayListDetailsPaymentLambda(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }

    /**
     * Only the value 1 cancels. The pending payment is read at call time and skipped when null.
     * Other values do nothing.
     */
    @Override
    public final Object l(Object obj) {
        if (((Number) obj).intValue() == 1) {
            int defaultIndex = BillPayListDetailsFragment.DEFAULT_INDEX;
            BillPayListViewModel viewModel = this.fragment.getViewModel();
            FutureRecurringPayment futureRecurringPayment = viewModel.pendingPayment;
            if (futureRecurringPayment != null) {
                viewModel.cancelPayment(futureRecurringPayment);
            }
        }
        return r_2.a;
    }
}
