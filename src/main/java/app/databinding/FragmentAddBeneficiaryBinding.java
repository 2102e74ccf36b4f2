/*
 * Resolves the 29 views of the beneficiary form and passes them, in slot order, to the
 * AddBeneficiaryBinding constructor. The public constructor has mapBindings return a 30-slot
 * array, with slot 0 as the root LinearLayout and slots 1 to 29 following the VIEW_IDS table. The
 * viewModel field is only stored. executeBindings clears the dirty flag without touching any view,
 * so no value reaches the form through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Concrete binding for the add/edit beneficiary form. It looks up the views its base holds and
 * binds no variables.
 */
public final class FragmentAddBeneficiaryBinding extends AddBeneficiaryBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the object and schedules a rebind; executeBindings reads nothing, so the views stay
	 * as they are.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	/**
	 * Maps each view id to its slot in the bindings array. A slot number must match the cast at
	 * that position in the private constructor; for example, slot 17 is cast to EditText.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts at -1, which is nonzero, so the binding counts as pending until its first pass.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.scroll_view, 2);
		VIEW_IDS.put(R.id.dependents_button, 3);
		VIEW_IDS.put(R.id.first_name_layout, 4);
		VIEW_IDS.put(R.id.first_name_field, 5);
		VIEW_IDS.put(R.id.last_name_layout, 6);
		VIEW_IDS.put(R.id.last_name_field, 7);
		VIEW_IDS.put(R.id.relationship_layout, 8);
		VIEW_IDS.put(R.id.relationship_container, 9);
		VIEW_IDS.put(R.id.relationship_view, 10);
		VIEW_IDS.put(R.id.birth_date_layout, 11);
		VIEW_IDS.put(R.id.birth_date_row, 12);
		VIEW_IDS.put(R.id.birth_date_text, 13);
		VIEW_IDS.put(R.id.birth_date_edit, 14);
		VIEW_IDS.put(R.id.ssn_layout, 15);
		VIEW_IDS.put(R.id.ssn_row, 16);
		VIEW_IDS.put(R.id.ssn_field, 17);
		VIEW_IDS.put(R.id.ssn_button, 18);
		VIEW_IDS.put(R.id.address_layout, 19);
		VIEW_IDS.put(R.id.address1_field, 20);
		VIEW_IDS.put(R.id.address2_field, 21);
		VIEW_IDS.put(R.id.city_layout, 22);
		VIEW_IDS.put(R.id.city_field, 23);
		VIEW_IDS.put(R.id.state_layout, 24);
		VIEW_IDS.put(R.id.zip_layout, 25);
		VIEW_IDS.put(R.id.zip_field, 26);
		VIEW_IDS.put(R.id.forgot_password_message, 27);
		VIEW_IDS.put(R.id.add_button, 28);
		VIEW_IDS.put(R.id.save_button, 29);
	}

	public FragmentAddBeneficiaryBinding(View root, DataBindingComponent bindingComponent) {
		// The size 30 is one more than the highest slot, 29, because slot 0 holds the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, VIEW_IDS));
	}

	private FragmentAddBeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor takes these views by position, so this order must follow the slots.
		// Moving a VIEW_IDS entry without moving its cast gives a ClassCastException or puts the
		// wrong view in a field.
		super(bindingComponent, root, (Toolbar) bindings[1], (ScrollView) bindings[2], (Button) bindings[3],
				(LinearLayout) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[6],
				(EditText) bindings[7], (LinearLayout) bindings[8], (com.zenrador.fismobile.view.common.ArrowedContainerView) bindings[9],
				(TextView) bindings[10], (LinearLayout) bindings[11], (app.views.RequiredRowView) bindings[12],
				(TextView) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15],
				(app.views.RequiredRowView) bindings[16], (EditText) bindings[17], (Button) bindings[18],
				(LinearLayout) bindings[19], (EditText) bindings[20], (EditText) bindings[21],
				(LinearLayout) bindings[22], (EditText) bindings[23], (LinearLayout) bindings[24],
				(LinearLayout) bindings[25], (EditText) bindings[26], (TextView) bindings[27],
				(Button) bindings[28], (Button) bindings[29]);
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root so DataBindingUtil can return this binding for the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentAddBeneficiaryBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_add_beneficiary, root, attachToRoot, null);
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
		// requestRebind schedules the pass that calls executeBindings, which resets the flag to 0.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
