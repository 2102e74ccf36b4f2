/*
 * Handles four clicks on the medicine cabinet screen through one listener keyed by action. Code 0
 * starts the fragment's launcher with the host activity, code 1 opens a radius picker, and code 2
 * prepares the prescription search view model and opens search. Any other code copies the drug
 * picked there into the prescription draft and opens the add screen. Code 2 installs a listener
 * with code 3, which links the search screen's add button back to that last branch.
 */
package zenvilio.ui.handlers;

import android.view.View;

import androidx.databinding.ObservableField;

import callbacks.FragmentResultObserver;

import kotlin.collections.ArraysKt;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.flexsave.fismobile.R;

import java.util.List;

import zenvilio.ZenviLioPrescription;
import zenvilio.PrescriptionMode;

import search.PrescriptionSearchViewModel;

import text.StringUtils;

import tracking.ActionTracker;
import analytics.ObserverAction;

import app.ui.UiUtils;

import app.common.NavigationUtils;

public final class ZenviLioClickListener implements View.OnClickListener {

    public final int action;
    public final ZenviLioFragment fragment;

    public ZenviLioClickListener(ZenviLioFragment zenviLioFragment, int i) {
        this.action = i;
        this.fragment = zenviLioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZenviLioFragment zenviLioFragment = fragment;
        switch (action) {
            case 0: {
                int initialIndex = ZenviLioFragment.INITIAL_INDEX;
                zenviLioFragment.getLauncher().launch(NavigationUtils.getHostActivity(zenviLioFragment));
                return;
            }
            case 1: {
                int initialIndex = ZenviLioFragment.INITIAL_INDEX;
                String[] distances = zenviLioFragment.getResources().getStringArray(R.array.distance_list);
                // The picker lists the distance_list resource entries in array order and passes
                // the view model's selectedRadius as the current choice.
                final List radiusOptions = ArraysKt.toList(distances);
                ActionTracker.track(NavigationUtils.getRuntime(zenviLioFragment).getTracker(), ObserverAction.MEDICINE_CABINET_RADIUS);
                // The picked value comes back through the result, which is observed with the
                // fragment's view lifecycle owner and handled by FragmentResultObserver.
                UiUtils.showSelectionDialog(zenviLioFragment, R.string.medicine_cabinet_radius, R.string.medicine_cabinet_radius_template, radiusOptions, (String) zenviLioFragment.getZenviLioViewModel().selectedRadius.get()).getResult().observe(zenviLioFragment.getViewLifecycleOwner(), new FragmentResultObserver(7, zenviLioFragment));
                return;
            }
            case 2: {
                int initialIndex = ZenviLioFragment.INITIAL_INDEX;
                PrescriptionSearchViewModel participantViewModel = zenviLioFragment.getParticipantViewModel();
                String string = zenviLioFragment.getString(R.string.medicine_cabinet_add_prescription_title);
                participantViewModel.title.set(string);
                PrescriptionSearchViewModel promptViewModel = zenviLioFragment.getParticipantViewModel();
                String prompt = zenviLioFragment.getString(R.string.medicine_cabinet_add_prescription_prompt);
                promptViewModel.prompt.set(prompt);
                // The title, prompt, empty query and both callbacks are set before navigating, so
                // the search screen opens with this fragment's add-prescription setup rather than
                // with values left from an earlier use.
                zenviLioFragment.getParticipantViewModel().query.set("");
                // Code 3 is not a named case, so the add button runs the default branch below.
                zenviLioFragment.getParticipantViewModel().addClickListener = new ZenviLioClickListener(zenviLioFragment, 3);
                zenviLioFragment.getParticipantViewModel().searchAction = new OpenPrescriptionSearchAction(zenviLioFragment);
                ActionTracker.track(NavigationUtils.getRuntime(zenviLioFragment).getTracker(), ObserverAction.MEDICINE_CABINET_PRESCRIPTION_SEARCH);
                NavigationUtils.navigateTo(zenviLioFragment, R.id.prescription_search_fragment, null, 6);
                return;
            }
            default: {
                int initialIndex = ZenviLioFragment.INITIAL_INDEX;
                ZenviLioPrescription zenviLioPrescription = zenviLioFragment.getZenviLioViewModel().prescription;
                PrescriptionMode mode = PrescriptionMode.ADD;
                // The draft is reset for a new entry: ADD mode, the drug selected on the search
                // screen, a price of 0.0 and empty days.
                zenviLioPrescription.actionMode = mode;
                Object obj = zenviLioFragment.getParticipantViewModel().selectedDrug.get();
                ObservableField prescriptionDrug = zenviLioPrescription.getPrescriptionDrug();
                prescriptionDrug.set(obj);
                zenviLioPrescription.getPrescriptionPrice().set(0.0);
                // The drug is read back from the field that was just set, so the generic flag
                // follows the copied selection.
                Drug drug = (Drug) prescriptionDrug.get();
                String type = drug != null ? drug.getType() : null;
                // True only for a non-null type that StringUtils.matches accepts against
                // "Generic"; no drug, or a null type, gives false.
                zenviLioPrescription.isGenericDrug().set(type != null && StringUtils.matches(type, "Generic", true));
                zenviLioPrescription.getPrescriptionDays().set("");
                ActionTracker.track(NavigationUtils.getRuntime(zenviLioFragment).getTracker(), ObserverAction.MEDICINE_CABINET_ADD_PRESCRIPTION);
                NavigationUtils.navigateTo(zenviLioFragment, R.id.add_prescription_fragment, null, 6);
                return;
            }
        }
    }
}
