package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the views of the tablet (sw600dp) fragment_prescription_savings layout: the same views as
 * the phone layout's, bound the same way ({@link FragmentPrescriptionSavingsBinding}).
 */
public final class FragmentPrescriptionSavingsTabletBinding extends FragmentPrescriptionSavingsBinding {

	public FragmentPrescriptionSavingsTabletBinding(View root, DataBindingComponent bindingComponent) {
		super(root, bindingComponent);
	}
}
