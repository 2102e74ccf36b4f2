/*
 * Handles two clicks on the HSA advance host. Action 0 asks a yes/no question about connected cash
 * rewards, and SamlLoginLambda receives the choice. Any other value toggles the expandable list,
 * then sets the arrow to match the list's new state.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import alertdialog.AlertDialogFragment;

import app.callbacks.AppRuntime;
import app.common.NavigationUtils;
import app.databinding.AccountHsaAdvanceBinding;

import com.flexsave.fismobile.R;

/**
 * Click listener for the AccountHsaAdvance screen. Action 0 shows the connected cash
 * rewards dialog, any other value toggles the list and updates the arrow icon.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final int action; // Integer to specify which action to perform
    public final AccountHsaAdvanceHost fragment; // The calling fragment associated with the listener

    public ExpandClickListener(AccountHsaAdvanceHost fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // A fragment without an activity gets no dialog, and the click does nothing.
                if (fragment.getActivity() != null) {
                    AppRuntime<?> appRuntime = NavigationUtils.getAppRuntime(fragment);
                    String text = fragment.getString(R.string.connected_cash_rewards_dialog_text);
                    // The buttons are ordered No then Yes, and the dialog's callback receives the
                    // choice.
                    String[] buttonTexts = new String[]{
                            fragment.getString(R.string.no),
                            fragment.getString(R.string.yes)
                    };
                    AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(
                            text, null, buttonTexts, false, false, null, new SamlLoginLambda(fragment), 56);
                    appRuntime.showDialog(dialog, true);
                }
                return;
            }
            default: {
                // Toggle the visibility of the list
                AccountHsaAdvanceBinding binding = fragment.binding;
                // Both steps check the binding and its views for null and skip the step when any
                // is missing.
                RecyclerView expandList = binding != null ? binding.expandList : null;
                if (expandList != null) {
                    View list = binding.expandList;
                    // The list counts as shown only when it is exactly VISIBLE, so INVISIBLE or
                    // GONE toggles it to shown.
                    boolean listVisible = list != null && list.getVisibility() == View.VISIBLE;
                    NavigationUtils.setVisible(expandList, !listVisible);
                }

                // Update the arrow icon for the new state
                AccountHsaAdvanceBinding currentBinding = fragment.binding;
                if (currentBinding != null) {
                    ImageView arrowIcon = currentBinding.arrowIcon;
                    if (arrowIcon != null) {
                        View list = currentBinding.expandList;
                        // This reads the state after the toggle, so the order of the two steps
                        // matters: a list just shown gets ic_arrow_down, and a list just hidden
                        // gets ic_arrow_up.
                        arrowIcon.setImageResource(list != null && list.getVisibility() == View.VISIBLE
                                ? R.drawable.ic_arrow_down
                                : R.drawable.ic_arrow_up);
                    }
                }
                return;
            }
        }
    }
}
