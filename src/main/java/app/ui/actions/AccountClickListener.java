/*
 * One click listener class serves two buttons on the opportunity account screen, chosen by mode.
 * Mode 0 opens the edit withdrawal account destination. Any other mode asks for confirmation
 * before deleting the direct deposit account. The confirmation dialog has No and Yes buttons and a
 * DeleteAccountLambda, which receives the chosen button index, and the fragment's app runtime
 * shows it.
 */
package app.ui.actions;

import android.view.View;

import alertdialog.AlertDialogFragment;

import app.callbacks.AppRuntime;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.common.NavigationUtils;

public final class AccountClickListener implements View.OnClickListener {
    public final int mode;
    public final OpportunityViewAccountFragment fragment;

    public AccountClickListener(OpportunityViewAccountFragment opportunityViewAccountFragment, int i) {
        this.mode = i;
        this.fragment = opportunityViewAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int defaultInt = OpportunityViewAccountFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                NavigationUtils.navigate(this.fragment, R.id.edit_withdrawal_account, null, 6);
                break;

            // Every mode other than 0 lands here, not only 1.
            default:
                int defaultInt2 = OpportunityViewAccountFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                AppRuntime<?> appRuntime = NavigationUtils.getAppRuntime(this.fragment);
                int unset = AlertDialogFragment.UNSET;
                String message = this.fragment.getString(R.string.delete_direct_deposit_account_desc);
                // Button order matters: No is index 0 and Yes is index 1. DeleteAccountLambda
                // deletes only when it receives 1, so swapping the labels would invert what the
                // user confirms.
                AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(
                        message,
                        null,
                        new String[]{
                                this.fragment.getString(R.string.No),
                                this.fragment.getString(R.string.Yes)
                        },
                        true,
                        false,
                        AlertDialogFragment.DialogOrientation.HORIZONTAL,
                        new DeleteAccountLambda(this.fragment),
                        16
                );

                int runtimeDefault = AppRuntime.DEFAULT_INT;
                appRuntime.showDialog(dialog, true);
                break;
        }
    }
}
