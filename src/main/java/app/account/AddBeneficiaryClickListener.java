/*
 * Handles the two clicks of the add-beneficiary form. Action 0 navigates up. Any other value
 * builds (code, label) pairs from every EmployeeRelationEnum constant but the last, preselects the
 * one that matches the form's current relationship, and shows a selection dialog whose result goes
 * to a BeneficiaryObserver.
 */
package app.account;

import android.view.View;

import app.common.NavigationUtils;
import app.ui.UiUtils;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.flexsave.fismobile.R;

import app.accountactivity.details.EmployeeRelationUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * [AddBeneficiaryClickListener] handles clicks within the AddBeneficiaryFragment.
 * Action 0 navigates back, any other value shows a selection dialog for the relationship.
 */
public final class AddBeneficiaryClickListener implements View.OnClickListener {
    public final int action;
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryClickListener(AddBeneficiaryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Navigates back to the previous screen.
            case 0: {
                NavigationUtils.navigateUp(fragment);
                return;
            }

            // Displays a dialog for selecting an employee relationship.
            default: {
                EmployeeRelationEnum[] relations = EmployeeRelationEnum.values();
                ArrayList<Pair<String, String>> entries = new ArrayList<>(relations.length);
                for (EmployeeRelationEnum relation : relations) {
                    // Codes are turned into strings so the dialog entries and the preselection
                    // check below compare them in the same form.
                    String code = String.valueOf(relation.getRelationshipCode());
                    String label = fragment.getString(EmployeeRelationUtils.getLabelRes(relation));
                    entries.add(new Pair<>(code, label));
                }
                // Leaves out the last relation
                List<Pair<String, String>> selectableEntries = entries.subList(0, entries.size() - 1);
                Integer titleRes = R.string.add_dependents_relationship;

                // Preselect the entry matching the relation already in the form
                Pair<String, String> initialSelection = null;
                // When the form has no relationship, currentCode is null and String.valueOf gives
                // the text "null". That matches an entry only if a code has that text, so
                // initialSelection normally stays null and the dialog opens with nothing chosen.
                // The first matching entry wins.
                for (Pair<String, String> entry : selectableEntries) {
                    EmployeeRelationEnum currentRelation = fragment.getViewModel().form.relationship;
                    Object currentCode = currentRelation != null ? currentRelation.getRelationshipCode() : null;
                    if (Intrinsics.areEqual(entry.getFirst(), String.valueOf(currentCode))) {
                        initialSelection = entry;
                        break;
                    }
                }

                // The result is observed with the view's lifecycle owner, so the observer stops
                // receiving results once the fragment's view is destroyed.
                UiUtils.showSelectionDialog(fragment, titleRes, selectableEntries, initialSelection)
                        .getResult()
                        .observe(fragment.getViewLifecycleOwner(), new BeneficiaryObserver(fragment, 1));
                return;
            }
        }
    }
}
