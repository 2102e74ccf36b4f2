/*
 * Abstract holder for the prescription details screen's views and a viewModel slot. setViewModel
 * stores the model and requests a rebind. bindPrescription copies the selected prescription from
 * an AddPrescriptionViewModel into the drug name and summary views, and inflate builds the
 * concrete binding from fragment_prescription_details.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the prescription details: the prescription's drug and its price and days supply, the
 * icon, the remove file button and the finish button.
 */
public abstract class PrescriptionDetailsBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	/** Shows the view model's selected prescription: its drug, and its price and days supply. */
	protected final void bindPrescription() {
		// A null or differently typed viewModel fails this check, so the views keep whatever text
		// they had.
		if (viewModel instanceof zenvilio.AddPrescriptionViewModel) {
			com.zenrador.fismobile.repository.model.drugs.Prescription prescription =
					((zenvilio.AddPrescriptionViewModel) viewModel).selectedPrescription;
			// With no selected prescription, nothing is written either.
			if (prescription != null) {
				// A prescription without a drug clears the name text by passing null, while the
				// summary below is still filled in.
				drugNameView.setText(prescription.getDrug() == null ? null : prescription.getDrug().getDrugName());
				// Formats the price with CurrencyFormats and puts it, with the days supply, into
				// the summary string resource, using the root view's context.
				prescriptionSummaryView.setText(getRoot().getContext().getString(R.string.medicine_cabinet_prescription_summary,
						app.common.CurrencyFormats.formatCurrency(prescription.getPrice()), prescription.getDaysSupply()));
			}
		}
	}

	public final TextView drugNameView;
	public final TextView prescriptionSummaryView;
	public final ImageView icon;
	public final Button btnRemoveFile;
	public final Button btnFinish;

	public PrescriptionDetailsBinding(Object bindingComponent, View root, TextView drugNameView,
			TextView prescriptionSummaryView, ImageView icon, Button btnRemoveFile, Button btnFinish) {
		super(bindingComponent, root, 0);
		this.drugNameView = drugNameView;
		this.prescriptionSummaryView = prescriptionSummaryView;
		this.icon = icon;
		this.btnRemoveFile = btnRemoveFile;
		this.btnFinish = btnFinish;
	}

	public static PrescriptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_details, root, attachToRoot, null);
	}
}
