/*
 * Cancels the view model's pending payment from the bill pay details screen, but only when invoked
 * with 1. Any other number leaves everything unchanged and just returns Unit.
 */
package com.zenrador.fismobile.fragment.billpay;

import app.billpay.BillPayListViewModel;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BillPayListDetailsPaymentLambda extends Lambda implements Function1 {
    public final BillPayListDetailsFragment fragment;

    public BillPayListDetailsPaymentLambda(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the value 1 acts. For example, 0 skips the block and returns Unit with nothing
        // cancelled.
        if (((Number) obj).intValue() == 1) {
            int defaultIndex = BillPayListDetailsFragment.DEFAULT_INDEX;
            BillPayListViewModel viewModel = this.fragment.getViewModel();
            FutureRecurringPayment futureRecurringPayment = viewModel.pendingPayment;
            // pendingPayment comes from the view model, not from this object, so it is read at
            // call time. If it is null, nothing is cancelled.
            if (futureRecurringPayment != null) {
                viewModel.cancelPayment(futureRecurringPayment);
            }
        }
        return Unit.INSTANCE;
    }
}
