/*
 * Handles clicks on the enter-code screen. Type 0 clears the typed code and resends the last code.
 * Any other type opens the unable-to-proceed dialog with an OPPORTUNITY_FRAGMENT back action and
 * passes SelectCodeDeliveryLambda to shape that navigation.
 */
package app.ui.actions;

import android.view.View;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.dialog.MessageDialogFragment;

public final class OpportunityEnterCodeClickListener implements View.OnClickListener {
    public final int type;
    public final OpportunityEnterCodeFragment fragment;

    public OpportunityEnterCodeClickListener(OpportunityEnterCodeFragment opportunityEnterCodeFragment, int i) {
        this.type = i;
        this.fragment = opportunityEnterCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        OpportunityEnterCodeFragment opportunityEnterCodeFragment = this.fragment;
        switch (i) {
            case 0: {
                // Clearing before resending leaves the field empty for the new code.
                opportunityEnterCodeFragment.getViewModel().formState.code.set("");
                opportunityEnterCodeFragment.getViewModel().resendLastCode();
                return;
            }
            default: {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>("BACK_BUTTON_ACTION", MessageDialogFragment.BackButtonAction.OPPORTUNITY_FRAGMENT);
                // SelectCodeDeliveryLambda sets popUpTo on the code delivery destination,
                // inclusive, for this navigation to the dialog.
                NavigationUtils.navigateWithCallback(opportunityEnterCodeFragment, R.id.two_factor_unable_proceed_action, BundleKt.bundleOf(pairs), SelectCodeDeliveryLambda.INSTANCE);
                return;
            }
        }
    }
}
