/*
 * Supplier that returns the back stack entry for edit_profile_reimbursement_graph from the
 * reimbursement method fragment's navigation controller.
 */
package com.zenrador.fismobile.fragment.profile;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.UiUtils;

public final class ReimbursementMethodGraphLambda extends Lambda implements Function0 {
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodGraphLambda(ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.fragment = reimbursementMethodFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lookup runs on each invocation, so the result follows the back stack as it is at
        // that moment.
        return UiUtils.findNavController(this.fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
