/*
 * Keeps one dirty flag for the savings screen and forwards invalidation, pending checks and passes
 * to the two included pharmacy table bindings. setState marks the flag before storing the state
 * through the base. Each pass copies the selected pharmacy's phone into the first table and the
 * suggested pharmacy's phone into the second. It then runs both included bindings, so their own
 * changes are applied in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;

import savings.PrescriptionSavingsState;

/**
 * Binds the views of the fragment_prescription_savings layout into the PrescriptionSavingsBinding
 * fields and builds the included pharmacyTable and pharmacyTable2 bindings from the include slots.
 * The state variable fills the tables' phone numbers; each pass runs the included bindings. The
 * tablet (sw600dp) layout has the same views ({@link FragmentPrescriptionSavingsTabletBinding}).
 */
public class FragmentPrescriptionSavingsBinding extends PrescriptionSavingsBinding {

	/**
	 * Slots 4 and 5 hold the include roots, which the constructor wraps in their own table
	 * bindings instead of casting them.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.savings_text, 1);
		VIEW_IDS.put(R.id.hint_view, 2);
		VIEW_IDS.put(R.id.call_button, 3);
		VIEW_IDS.put(R.id.pharmacy_table, 4);
		VIEW_IDS.put(R.id.pharmacy_table2, 5);
	}

	public FragmentPrescriptionSavingsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentPrescriptionSavingsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
				(Button) bindings[3],
				new ViewPrescriptionSavingsPharmacyTableBinding((View) bindings[4], bindingComponent),
				new ViewPrescriptionSavingsPharmacyTableBinding((View) bindings[5], bindingComponent));
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public void setState(Object state) {
		synchronized (this) {
			// Marks the flag, so hasPendingBindings reports true until the next pass clears it.
			mDirtyFlags |= 1L;
		}
		super.setState(state);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// The tables read the phone numbers of the chosen and the suggested pharmacy.
		if (state instanceof PrescriptionSavingsState) {
			PrescriptionSavingsState savings = (PrescriptionSavingsState) state;
			pharmacyTable.pharmacyPhoneEt.setText(phone(savings.getSelectedPharmacy()));
			pharmacyTable2.pharmacyPhoneEt.setText(phone(savings.getPharmacy()));
		}
		executeBindingsOn(pharmacyTable);
		executeBindingsOn(pharmacyTable2);
	}

	/**
	 * Turns a missing pharmacy into a null phone text, so the table shows no number instead of the
	 * call failing.
	 */
	private static String phone(PrescriptionPharmacy pharmacy) {
		return pharmacy == null ? null : pharmacy.getPhone();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// The includes are checked as well, because a table can have pending changes of its own
		// while this binding's flag is clear.
		if (pharmacyTable.hasPendingBindings()) {
			return true;
		}
		if (pharmacyTable2.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		pharmacyTable.invalidateAll();
		pharmacyTable2.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
