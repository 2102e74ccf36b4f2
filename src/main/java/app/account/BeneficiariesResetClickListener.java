package app.account;

import android.view.View;

import kotlin.collections.CollectionsKt;

/**
 * OnClickListener for the beneficiaries management screen.
 */
public final class BeneficiariesResetClickListener implements View.OnClickListener {
    public final int action;
    public final ViewBeneficiariesFragment fragment; // The calling fragment

    public BeneficiariesResetClickListener(ViewBeneficiariesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Handles operations based on the specified action type:
     * - 0: Toggles the account number visibility
     * - any other value: Resets beneficiaries to original state.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.toggleAccountNumberVisibility();
                return;
            default: {
                // Toggle button state
                fragment.getViewModel().setSaveEnabled(fragment.addEnabled);
                fragment.getViewModel().setDeleteEnabled(!fragment.editHidden);

                // Reset state
                BeneficiariesAdapter adapter = fragment.getBeneficiaryAdapter();
                if (adapter != null) {
                    // With the list emptied, submitBeneficiaries takes the reloaded rows as given
                    // instead of merging them with the old rows. This assignment does not redraw.
                    adapter.beneficiaries = CollectionsKt.emptyList();
                }
                // Cleared so the reload does not compare against stale data.
                fragment.oldBeneficiaries.clear();
                fragment.loadViewBeneficiaries();
                return;
            }
        }
    }
}
