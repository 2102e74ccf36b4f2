/*
 * Drives the three action buttons of the beneficiaries screen. Action 0 sets the view model's save
 * and delete flags from the fragment's flags and redraws every row. Action 1 chooses which
 * beneficiary types to offer from the primary and contingent counts, then shows an options dialog
 * whose handler navigates on the first choice. Any other action pairs the sorted old beneficiaries
 * with the edited ones by index, queues a request for each changed percentage, and launches the
 * update.
 */
package app.account;

import android.view.View;

import app.account.coroutines.UpdateBeneficiariesAction;
import app.account.coroutines.ViewBeneficiariesViewModel;
import app.callbacks.AppRuntime;
import app.common.NavigationUtils;
import app.ui.UiUtils;

import alertdialog.AlertDialogFragment;

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiariesExtKt;
import com.flexsave.fismobile.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * OnClickListener for the beneficiaries action buttons in the account section.
 */
public final class BeneficiariesActionListener implements View.OnClickListener {
    public final int action; // Action type to define the behavior
    public final ViewBeneficiariesFragment fragment; // The calling fragment

    public BeneficiariesActionListener(ViewBeneficiariesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Handles the click event based on the action type:
     * 0 shows the edit state, 1 offers the beneficiary types that can be added,
     * any other value sends the changed percentages.
     *
     * @param view The view that was clicked
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Toggle the save and delete enabled state
                fragment.getViewModel().setSaveEnabled(!fragment.addEnabled);
                fragment.getViewModel().setDeleteEnabled(fragment.editHidden);

                // Update the beneficiary adapter with the new state
                BeneficiariesAdapter adapter = fragment.getBeneficiaryAdapter();
                if (adapter != null) {
                    // onBindViewHolder reads showPercentage, so rebinding the whole range makes
                    // each row switch between the percentage input and the amount row. Without the
                    // notify, only rows bound later would change.
                    adapter.showPercentage = fragment.deleteEnabled;
                    int size = adapter.beneficiaries.size();
                    adapter.notifyItemRangeChanged(0, size, null);
                }
                return;
            }
            case 1: {
                AppRuntime appRuntime;
                AlertDialogFragment dialog;
                // Four cases are checked in order. No beneficiaries of either kind offers primary.
                // Three or more primary with at most two contingent offers secondary. At most two
                // primary with three or more contingent offers primary. Anything else, including a
                // null count, offers both.
                if (!fragment.getHasPrimaryBeneficiaries() && !fragment.getHasContingentBeneficiaries()) {
                    appRuntime = NavigationUtils.getAppRuntime(fragment);
                    String[] options = new String[]{
                            fragment.getString(R.string.primary),
                            fragment.getString(R.string.cancel)
                    };
                    // ChangePrimaryHandler acts only on index 0, the first option, by going to the
                    // add-contingent screen. Cancel at index 1 does nothing in the handler.
                    dialog = AlertDialogFragment.Companion.newOptionsInstance(options,
                            AlertDialogFragment.DialogOrientation.VERTICAL, new ChangePrimaryHandler(fragment));
                } else {
                    Integer primaryCount = fragment.getPrimaryBeneficiaryCount();
                    Integer contingentCount;
                    // For example, 3 primary and 1 contingent takes this branch, while 3 and 3
                    // fails both count checks and reaches the three-option dialog.
                    if (primaryCount != null && primaryCount.intValue() >= 3
                            && (contingentCount = fragment.getContingentBeneficiaryCount()) != null
                            && contingentCount.intValue() <= 2) {
                        appRuntime = NavigationUtils.getAppRuntime(fragment);
                        String[] options = new String[]{
                                fragment.getString(R.string.secondary),
                                fragment.getString(R.string.cancel)
                        };
                        // ChangeSecondaryHandler sends index 0 to the add-beneficiary screen.
                        dialog = AlertDialogFragment.Companion.newOptionsInstance(options,
                                AlertDialogFragment.DialogOrientation.VERTICAL, new ChangeSecondaryHandler(fragment));
                    } else {
                        Integer primaryCountAgain = fragment.getPrimaryBeneficiaryCount();
                        Integer contingentCountAgain;
                        if (primaryCountAgain != null && primaryCountAgain.intValue() <= 2
                                && (contingentCountAgain = fragment.getContingentBeneficiaryCount()) != null
                                && contingentCountAgain.intValue() >= 3) {
                            appRuntime = NavigationUtils.getAppRuntime(fragment);
                            String[] options = new String[]{
                                    fragment.getString(R.string.primary),
                                    fragment.getString(R.string.cancel)
                            };
                            // SwapPrimaryHandler, like ChangePrimaryHandler, sends index 0 to the
                            // add-contingent screen.
                            dialog = AlertDialogFragment.Companion.newOptionsInstance(options,
                                    AlertDialogFragment.DialogOrientation.VERTICAL, new SwapPrimaryHandler(fragment));
                        } else {
                            appRuntime = NavigationUtils.getAppRuntime(fragment);
                            String[] options = new String[]{
                                    fragment.getString(R.string.primary),
                                    fragment.getString(R.string.secondary),
                                    fragment.getString(R.string.cancel)
                            };
                            dialog = AlertDialogFragment.Companion.newOptionsInstance(options,
                                    AlertDialogFragment.DialogOrientation.VERTICAL,
                                    new ChooseBeneficiaryTypeHandler(fragment));
                        }
                    }
                }
                appRuntime.showDialog(dialog, true);
                return;
            }
            default: {
                // Clear the list before adding new updated requests
                ArrayList<ApiUpdatedBeneficiariesRequest> requests = fragment.updatedBeneficiaryRequests;
                // This list belongs to the fragment and is reused across clicks, so without
                // clearing it the requests from an earlier save would be sent again.
                requests.clear();

                // Sort the old beneficiaries by type before processing updates
                ArrayList oldBeneficiaries = fragment.oldBeneficiaries;
                // Sorting orders the old entries by type code. Lists of zero or one entry need no
                // sort.
                if (oldBeneficiaries.size() > 1) {
                    CollectionsKt.sortWith(oldBeneficiaries, new BeneficiaryTypeComparator<>());
                }

                // Add a request for each beneficiary whose percentage differs from the old one
                int size = oldBeneficiaries.size();
                // Entries are matched by index, so updatedDetails must hold at least as many
                // entries as oldBeneficiaries, in the same order. For example, old 50 and 50 with
                // edited 60 and 40 gives two requests, while unchanged 50 and 50 gives none and
                // the update starts with an empty list. areEqual also treats two null percentages
                // as equal.
                for (int index = 0; index < size; index++) {
                    ArrayList<ViewBeneficiaries> updatedDetails = fragment.updatedDetails;
                    if (!Intrinsics.areEqual(updatedDetails.get(index).getPercentage(),
                            ((OldViewBeneficiaries) oldBeneficiaries.get(index)).getPercentage())) {
                        ViewBeneficiaries updatedBeneficiary = updatedDetails.get(index);
                        requests.add(ViewBeneficiariesExtKt.toUpdateViewBeneficiaries(updatedBeneficiary));
                    }
                }

                // Start the update in the view model
                ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
                Account account = fragment.getAccount();
                CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                // The action receives the fragment's own requests list, not a copy, and is
                // launched through the view model's updateRequest in the scope UiUtils returns for
                // that view model.
                UpdateBeneficiariesAction updateAction = new UpdateBeneficiariesAction(viewModel, requests, account, null);
                viewModel.updateRequest.launch(scope, updateAction);
                return;
            }
        }
    }
}
