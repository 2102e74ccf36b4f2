package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;

import he.Function1;

import ie.Lambda;

import wd.Unit;

public final class ReimbursementMethodSelectionLambda extends Lambda implements Function1 {
    public final GridSelectableView.Item $gridSelection;
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodSelectionLambda(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.Item item) {
        super(1);
        this.fragment = reimbursementMethodFragment;
        this.$gridSelection = item;
    }

    @Override // he.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The integer argument is unboxed but ignored. The captured grid item is always the one
        // selected, whatever value arrives.
        ReimbursementMethodFragment.selectMethod(this.fragment, this.$gridSelection);
        return Unit.a;
    }
}
