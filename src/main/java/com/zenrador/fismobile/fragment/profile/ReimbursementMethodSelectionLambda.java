/*
 * Selection callback that applies one captured grid item to the reimbursement method fragment
 * through selectMethod. It returns Unit.
 */
package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReimbursementMethodSelectionLambda extends Lambda implements Function1 {
    public final GridSelectableView.Item $gridSelection;
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodSelectionLambda(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.Item item) {
        super(1);
        this.fragment = reimbursementMethodFragment;
        this.$gridSelection = item;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ReimbursementMethodFragment.selectMethod(this.fragment, this.$gridSelection);
        return Unit.INSTANCE;
    }
}
