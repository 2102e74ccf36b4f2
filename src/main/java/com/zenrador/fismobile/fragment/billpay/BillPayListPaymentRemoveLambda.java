/*
 * Cancels one specific payment through the bill pay list fragment's view model when invoked with
 * 1. Any other number does nothing, and each call returns Unit.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BillPayListPaymentRemoveLambda extends Lambda implements Function1 {
    public final BillPayListFragment fragment;
    /**
     * The payment is fixed when the object is built, so calls always cancel this one payment and
     * never the view model's current pending one.
     */
    public final FutureRecurringPayment payment;

    public BillPayListPaymentRemoveLambda(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        this.payment = futureRecurringPayment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 1 leads to cancelPayment. For example, 0 falls straight through to return Unit.
        if (((Number) obj).intValue() == 1) {
            int initialIndex = BillPayListFragment.DEFAULT_INDEX;
            this.fragment.getViewModel().cancelPayment(this.payment);
        }
        return Unit.INSTANCE;
    }
}
