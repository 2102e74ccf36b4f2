/*
 * Resolves the 28 views of the add dependent form from a 29-slot array whose slot 0 is the root.
 * Slots 1 to 27 go in order to the AddDependentBinding constructor, and slot 28, the next button,
 * is kept here as nextButton. No variables exist, so setVariable returns false for any id, and a
 * pass only resets the dirty flag that invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Concrete binding for the add dependent form. It looks up the views its base holds and binds no
 * variables.
 */
public final class FragmentAddDependentBinding extends AddDependentBinding {
	/** Goes on to the accounts step. */
	public final Button nextButton;


	/**
	 * Pairs each view id with its slot. Slot 28 stays outside the superclass arguments because
	 * only this class has a field for it.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * -1 until the first pass, 1 after invalidateAll, 0 after executeBindings.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.first_name, 1);
		VIEW_IDS.put(R.id.initial, 2);
		VIEW_IDS.put(R.id.last_name, 3);
		VIEW_IDS.put(R.id.ssn, 4);
		VIEW_IDS.put(R.id.gender_field, 5);
		VIEW_IDS.put(R.id.gender_button, 6);
		VIEW_IDS.put(R.id.relationship_id, 7);
		VIEW_IDS.put(R.id.relationship_button, 8);
		VIEW_IDS.put(R.id.dob_row, 9);
		VIEW_IDS.put(R.id.birth_date_field, 10);
		VIEW_IDS.put(R.id.birth_date, 11);
		VIEW_IDS.put(R.id.birth_date_edit, 12);
		VIEW_IDS.put(R.id.birth_date_button, 13);
		VIEW_IDS.put(R.id.phone, 14);
		VIEW_IDS.put(R.id.address, 15);
		VIEW_IDS.put(R.id.address_line2, 16);
		VIEW_IDS.put(R.id.city, 17);
		VIEW_IDS.put(R.id.state_of_residency, 18);
		VIEW_IDS.put(R.id.state_button, 19);
		VIEW_IDS.put(R.id.zip, 20);
		VIEW_IDS.put(R.id.zip_button, 21);
		VIEW_IDS.put(R.id.shipping_address, 22);
		VIEW_IDS.put(R.id.shipping_address_line2, 23);
		VIEW_IDS.put(R.id.shipping_city, 24);
		VIEW_IDS.put(R.id.state_of_shipping, 25);
		VIEW_IDS.put(R.id.shipping_button, 26);
		VIEW_IDS.put(R.id.shipping_zip, 27);
		VIEW_IDS.put(R.id.next_button, 28);
	}

	public FragmentAddDependentBinding(View root, DataBindingComponent bindingComponent) {
		// 29 slots: the root plus the 28 ids listed above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, VIEW_IDS));
	}

	private FragmentAddDependentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order matters here: slot 5, gender_field, is cast to EditText and slot 6, gender_button,
		// to Button. Moving an entry in VIEW_IDS without its cast breaks construction or swaps
		// fields.
		super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
				(EditText) bindings[4], (EditText) bindings[5], (Button) bindings[6], (EditText) bindings[7],
				(Button) bindings[8], (LinearLayout) bindings[9], (EditText) bindings[10],
				(EditText) bindings[11], (TextView) bindings[12], (Button) bindings[13],
				(EditText) bindings[14], (EditText) bindings[15], (EditText) bindings[16],
				(EditText) bindings[17], (EditText) bindings[18], (Button) bindings[19],
				(EditText) bindings[20], (Button) bindings[21], (EditText) bindings[22],
				(EditText) bindings[23], (EditText) bindings[24], (EditText) bindings[25],
				(Button) bindings[26], (EditText) bindings[27]);
		// Assigned after super(...), because Java runs the base constructor before this class's
		// own final fields can be set.
		this.nextButton = (Button) bindings[28];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the first pass.
		invalidateAll();
	}

	public static FragmentAddDependentBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_add_dependent, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
