/*
 * Handles two clicks on the prescription details screen, chosen by action: 0 deletes the selected
 * prescription, and any other value opens drug search for it. Both read the selection from the
 * fragment's AddPrescriptionViewModel at click time, so they act on whatever is selected then, not
 * at construction.
 */
package zenvilio.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.flexsave.fismobile.R;

import java.io.Serializable;

import kotlinx.coroutines.CoroutineScope;

import zenvilio.AddPrescriptionViewModel;
import zenvilio.DeletePrescriptionContinuation;

import tracking.ActionTracker;
import analytics.ObserverAction;

import app.ui.UiUtils;

import app.common.NavigationUtils;

public final class PrescriptionDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final PrescriptionDetailsFragment fragment;

    public PrescriptionDetailsClickListener(PrescriptionDetailsFragment prescriptionDetailsFragment, int i) {
        this.action = i;
        this.fragment = prescriptionDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrescriptionDetailsFragment prescriptionDetailsFragment = fragment;
        switch (action) {
            case 0: {
                int defaultFlag = PrescriptionDetailsFragment.DEFAULT_FLAG;
                AddPrescriptionViewModel viewModel = prescriptionDetailsFragment.getViewModel();
                Prescription prescription = viewModel.selectedPrescription;
                String id = prescription != null ? prescription.getId() : null;
                // With no selected prescription, or with a null id, nothing is deleted and the
                // click has no effect.
                if (id != null) {
                    CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                    DeletePrescriptionContinuation deletePrescriptionContinuation = new DeletePrescriptionContinuation(viewModel, id, null);
                    // The delete runs through the view model's requestRunner in the view model
                    // scope, with the id captured at this moment.
                    viewModel.requestRunner.execute(scope, deletePrescriptionContinuation);
                }
                return;
            }
            default: {
                int defaultFlag = PrescriptionDetailsFragment.DEFAULT_FLAG;
                // Tracking comes first and happens on every such click, even when no prescription
                // is selected.
                ActionTracker.track(NavigationUtils.getRuntime(prescriptionDetailsFragment).getTracker(), ObserverAction.PRESCRIPTION_DETAILS_DRUG_SEARCH);
                Prescription prescription = prescriptionDetailsFragment.getViewModel().selectedPrescription;
                Bundle bundle = new Bundle();
                // The class check picks the put method by type; a null selection is put as a null
                // value under "selectedPrescription" rather than being left out.
                if (Parcelable.class.isAssignableFrom(Prescription.class)) {
                    bundle.putParcelable("selectedPrescription", prescription);
                } else if (Serializable.class.isAssignableFrom(Prescription.class)) {
                    bundle.putSerializable("selectedPrescription", (Serializable) (Object) prescription);
                }
                NavigationUtils.navigateTo(prescriptionDetailsFragment, R.id.drug_search_graph, bundle, 4);
                return;
            }
        }
    }
}
