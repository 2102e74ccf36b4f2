package com.zenrador.fismobile.fragment.profile;

import com.flexsave.fismobile.R;

import he.Function0;

import ie.Lambda;

import app.ui.UiUtils;

public final class ReimbursementMethodGraphLambda extends Lambda implements Function0 {
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodGraphLambda(ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.fragment = reimbursementMethodFragment;
    }

    @Override // he.Function0
    public final Object invoke() {
        // Looks up the shared reimbursement graph entry. That graph must be on the back stack when
        // this is invoked.
        return UiUtils.findNavController(this.fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
