/*
 * Abstract holder for the prescription savings screen's views, a state slot and two nested
 * pharmacy table bindings. setState stores the value and requests a rebind, and inflate builds the
 * concrete binding from fragment_prescription_savings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the prescription savings screen's savings text, hint, call button and its two included
 * pharmacy tables.
 */
public abstract class PrescriptionSavingsBinding extends ViewDataBinding {
	/** Layout variable state. */
	public Object state;

	/**
	 * Accepts any object, including null, and only schedules a pass.
	 */
	public void setState(Object state) {
		this.state = state;
		requestRebind();
	}

	public final TextView savingsText;
	public final TextView hintView;
	public final Button callButton;
	/**
	 * Both tables use the same binding type, each for its own included view.
	 */
	public final ViewPrescriptionSavingsPharmacyTableBinding pharmacyTable;
	public final ViewPrescriptionSavingsPharmacyTableBinding pharmacyTable2;

	public PrescriptionSavingsBinding(Object bindingComponent, View root, TextView savingsText,
			TextView hintView, Button callButton, ViewPrescriptionSavingsPharmacyTableBinding pharmacyTable,
			ViewPrescriptionSavingsPharmacyTableBinding pharmacyTable2) {
		super(bindingComponent, root, 0);
		this.savingsText = savingsText;
		this.hintView = hintView;
		this.callButton = callButton;
		this.pharmacyTable = pharmacyTable;
		this.pharmacyTable2 = pharmacyTable2;
	}

	public static PrescriptionSavingsBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// attachToRoot decides whether the new view is added to root.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_savings, root, attachToRoot,
				null);
	}
}
