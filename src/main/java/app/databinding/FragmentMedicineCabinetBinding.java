/*
 * Declares the views of the medicine-cabinet layout as fields set by the constructor and leaves
 * the binding pass to a subclass. Its one piece of logic is the pharmacy button. When the view
 * model is a zenvilio.AddPrescriptionViewModel, bindPharmacy subscribes once to its
 * selectedParticipant and sets the button text from the participant's pharmacy. setViewModel drops
 * that subscription when the view model changes, and each participant change calls invalidateAll,
 * which requests a new pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the medicine cabinet screen: the titled header, the prescriptions list, its add,
 * participant, info and done buttons, and the onboarding text, layout and buttons.
 */
public abstract class FragmentMedicineCabinetBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		// Unsubscribes only when the new view model differs from the observed one. Setting the
		// same one again keeps the callback, while setting null or another object drops it. The
		// cast holds because observed is only ever assigned a zenvilio.AddPrescriptionViewModel.
		if (observed != null && observed != viewModel) {
			((zenvilio.AddPrescriptionViewModel) observed).selectedParticipant.removeOnPropertyChangedCallback(participantCallback);
			observed = null;
		}
		this.viewModel = viewModel;
		requestRebind();
	}

	/** The view model whose participant the binding observes. */
	private Object observed;
	/**
	 * Kept so the same instance can be removed in setViewModel; it is replaced each time a new
	 * view model is observed.
	 */
	private androidx.databinding.Observable.OnPropertyChangedCallback participantCallback;

	/** Binds the participant's pharmacy (its name) to the pharmacy button. */
	protected final void bindPharmacy() {
		// For any other view model type, or none, the button keeps its current text.
		if (viewModel instanceof zenvilio.AddPrescriptionViewModel) {
			// Subscribes once per view model, so repeated passes do not stack callbacks.
			if (observed != viewModel) {
				observed = viewModel;
				// The pharmacy button follows the participant as it loads and changes.
				participantCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
					@Override
					public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
						invalidateAll();
					}
				};
				((zenvilio.AddPrescriptionViewModel) viewModel).selectedParticipant.addOnPropertyChangedCallback(participantCallback);
			}
			com.zenrador.fismobile.repository.model.drugs.DrugParticipant participant =
					((zenvilio.AddPrescriptionViewModel) viewModel).selectedParticipant.get();
			// A missing participant and a participant without a pharmacy both fall back to the
			// choose-pharmacy string.
			com.zenrador.fismobile.repository.model.pharmacy.Pharmacy pharmacy = participant == null ? null : participant.getPharmacy();
			participantButton.setText(pharmacy != null ? pharmacy.getName()
					: getRoot().getContext().getString(R.string.medicine_cabinet_choose_pharmacy));
		}
	}

	public final Toolbar titledLayout;
	public final LinearLayout labeledContainer;
	public final Button participantButton;
	public final ImageButton infoButton;
	public final RecyclerView prescriptionsList;
	public final Button addButton;
	public final LinearLayout onboardingLayout;
	public final TextView onboardingText;
	public final Button onboardingButton;
	public final Button skipButton;
	public final LinearLayout footerView;
	public final Button doneButton;

	public FragmentMedicineCabinetBinding(Object bindingComponent, View root, Toolbar titledLayout,
			LinearLayout labeledContainer, Button participantButton, ImageButton infoButton,
			RecyclerView prescriptionsList, Button addButton, LinearLayout onboardingLayout,
			TextView onboardingText, Button onboardingButton, Button skipButton,
			LinearLayout footerView, Button doneButton) {
		super(bindingComponent, root, 0);
		this.titledLayout = titledLayout;
		this.labeledContainer = labeledContainer;
		this.participantButton = participantButton;
		this.infoButton = infoButton;
		this.prescriptionsList = prescriptionsList;
		this.addButton = addButton;
		this.onboardingLayout = onboardingLayout;
		this.onboardingText = onboardingText;
		this.onboardingButton = onboardingButton;
		this.skipButton = skipButton;
		this.footerView = footerView;
		this.doneButton = doneButton;
	}

	public static FragmentMedicineCabinetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_cabinet, root, attachToRoot, null);
	}
}
