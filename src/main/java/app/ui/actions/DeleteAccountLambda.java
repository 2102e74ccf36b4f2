/*
 * Handles the delete-account confirmation result. When the chosen button index is 1, it launches
 * DeleteDirectDepositSuspend for the fragment's ProfileViewModel through profileUpdates in that
 * view model's scope. Any other index does nothing.
 */
package app.ui.actions;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;

import app.profile.DeleteDirectDepositSuspend;
import app.profile.ProfileViewModel;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteAccountLambda extends Lambda implements Function1 {
    public final OpportunityViewAccountFragment fragment;

    public DeleteAccountLambda(OpportunityViewAccountFragment opportunityViewAccountFragment) {
        super(1);
        this.fragment = opportunityViewAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. Index 1 matches Yes in the dialog's No/Yes button order.
        if (((Number) obj).intValue() == 1) {
            int defaultInt = OpportunityViewAccountFragment.DEFAULT_INT;
            ProfileViewModel profileViewModel = this.fragment.getViewModel();
            profileViewModel.profileUpdates.launch(
                    UiUtils.getViewModelScope(profileViewModel),
                    new DeleteDirectDepositSuspend(profileViewModel, null)
            );
        }
        return Unit.INSTANCE;
    }
}
