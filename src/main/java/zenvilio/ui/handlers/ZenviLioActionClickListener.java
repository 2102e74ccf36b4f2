/*
 * Handles three clicks on the medicine cabinet screen, chosen by action. Code 0 either refreshes
 * the screen or, for an onboarding participant without prescriptions, first asks for confirmation
 * in a dialog whose answer goes to PrescriptionConfirmCallback. Code 1 opens pharmacy name search
 * in ADD or EDIT mode, and any other code opens the saving card screen. Codes 0 and 1 read the
 * selected participant from the fragment's view model at click time.
 */
package zenvilio.ui.handlers;

import android.view.View;

import app.callbacks.AppRuntime;


import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.flexsave.fismobile.R;

import alertdialog.AlertDialogFragment;

import java.util.List;

import tracking.ActionTracker;
import analytics.ObserverAction;

import app.common.NavigationUtils;

public final class ZenviLioActionClickListener implements View.OnClickListener {

    public final int action;
    public final ZenviLioFragment fragment;

    public ZenviLioActionClickListener(ZenviLioFragment zenviLioFragment, int i) {
        this.action = i;
        this.fragment = zenviLioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZenviLioFragment zenviLioFragment = fragment;
        switch (action) {
            case 0: {
                int initialIndex = ZenviLioFragment.INITIAL_INDEX;
                DrugParticipant drugParticipant = zenviLioFragment.getZenviLioViewModel().selectedParticipant.get();
                // With no participant selected, the click does nothing at all: no dialog and no
                // refresh.
                if (drugParticipant != null) {
                    boolean onboardingMode = zenviLioFragment.getZenviLioViewModel().onboardingMode.get();
                    List<Prescription> prescriptions = drugParticipant.getPrescriptions();
                    // A null prescription list counts as empty. The Yes/No dialog appears only
                    // when the participant has no prescriptions and onboarding mode is
                    // on. In every other case the screen refreshes straight away.
                    if ((prescriptions == null || prescriptions.isEmpty()) && onboardingMode) {
                        AppRuntime<?> runtime = NavigationUtils.getRuntime(zenviLioFragment);
                        int defaultChoice = AlertDialogFragment.DEFAULT_CHOICE;
                        String message = zenviLioFragment.getString(R.string.onboarding_medicine_cabinet_no_prescriptions_confirm);
                        // Yes sits at index 0 and No at index 1; PrescriptionConfirmCallback
                        // refreshes only when it receives 0.
                        String[] options = new String[2];
                        options[0] = zenviLioFragment.getString(R.string.Yes);
                        options[1] = zenviLioFragment.getString(R.string.No);
                        // The callback holds this fragment, so a confirmed answer refreshes the
                        // same fragment that opened the dialog.
                        AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(message, null, options, true, true, AlertDialogFragment.DialogOrientation.HORIZONTAL, new PrescriptionConfirmCallback(zenviLioFragment));
                        int initialState = AppRuntime.INITIAL_STATE;
                        runtime.showDialog(dialog, true);
                    } else {
                        zenviLioFragment.refresh();
                    }
                }
                return;
            }
            case 1: {
                int initialIndex = ZenviLioFragment.INITIAL_INDEX;
                DrugParticipant drugParticipant = zenviLioFragment.getZenviLioViewModel().selectedParticipant.get();
                // EDIT when the selected participant already has a pharmacy, ADD otherwise,
                // including when no participant is selected. For example, a participant with a
                // pharmacy gives EDIT, and a participant whose getPharmacy() is null gives ADD.
                CreationMode mode = (drugParticipant != null ? drugParticipant.getPharmacy() : null) != null ? CreationMode.EDIT : CreationMode.ADD;
                ActionZenviLioToPharmacyNameSearch actionZenviLioFragmentToPharmacyNameSearchFragment = new ActionZenviLioToPharmacyNameSearch(mode);
                ActionTracker.track(NavigationUtils.getRuntime(zenviLioFragment).getTracker(), ObserverAction.MEDICINE_CABINET_PHARMACY_SEARCH);
                // The directions object carries mode in getArguments under "mode", the key that
                // PharmacyNameSearchFragmentArgs.fromBundle requires.
                NavigationUtils.navigate(zenviLioFragment, actionZenviLioFragmentToPharmacyNameSearchFragment);
                return;
            }
            default: {
                int initialIndex = ZenviLioFragment.INITIAL_INDEX;
                // Any action value other than 0 and 1 lands here; the event is tracked before
                // navigating.
                ActionTracker.track(NavigationUtils.getRuntime(zenviLioFragment).getTracker(), ObserverAction.MEDICINE_CABINET_SAVING_CARD);
                NavigationUtils.navigateTo(zenviLioFragment, R.id.goodbuy_saving_card_fragment, null, 6);
                return;
            }
        }
    }
}
