/*
 * Supplier that returns the back stack entry for edit_profile_reimbursement_graph from the
 * withdrawal account fragment's navigation controller.
 */
package com.zenrador.fismobile.fragment.profile;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.UiUtils;

public final class ProfileWithdrawalGraphLambda extends Lambda implements Function0 {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalGraphLambda(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(0);
        this.fragment = profileWithdrawalAccountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The entry is looked up on each call rather than stored, so every call reflects the
        // current back stack.
        return UiUtils.findNavController(this.fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
