/*
 * Maps the employee sign-up layout's form container, employer name field and list, search input,
 * results list, employee id section, note text and next button into slots 1 to 8 and passes them
 * to SignUpEmployeeBinding. setForm stores a CredentialsForm, ties its uid, lastName and ssn
 * fields to three inputs found under the root, marks flag bit 0x2 and requests a pass.
 * executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Binds fragment_sign_up_employee into the fields of SignUpEmployeeBinding. No variables are bound.
 */
public final class FragmentSignUpEmployeeBinding extends SignUpEmployeeBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.form_layout, 1);
		VIEW_IDS.put(R.id.employer_name_field, 2);
		VIEW_IDS.put(R.id.employer_list, 3);
		VIEW_IDS.put(R.id.search_input, 4);
		VIEW_IDS.put(R.id.results_list, 5);
		VIEW_IDS.put(R.id.employee_id_section, 6);
		VIEW_IDS.put(R.id.employee_note_text, 7);
		VIEW_IDS.put(R.id.next_button, 8);
	}

	public FragmentSignUpEmployeeBinding(View root, DataBindingComponent bindingComponent) {
		// Nine slots: the root and the eight ids in VIEW_IDS. The three employee inputs used by
		// setForm are not among them.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private FragmentSignUpEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(LinearLayout) bindings[1],
				(EditText) bindings[2],
				(RecyclerView) bindings[3],
				(EditText) bindings[4],
				(RecyclerView) bindings[5],
				(LinearLayout) bindings[6],
				(TextView) bindings[7],
				(Button) bindings[8]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setForm(app.signup.CredentialsForm form) {
		this.mForm = form;
		// A null form is still stored and flagged; nothing is bound, and inputs tied to an earlier
		// form are not touched.
		if (form != null) {
			// the employee's own values (form variable: uid, lastName, ssn) follow their fields
			form.uid.bindText((EditText) getRoot().findViewById(R.id.employee_uid_input));
			form.lastName.bindText((EditText) getRoot().findViewById(R.id.employee_last_name_input));
			form.ssn.bindText((EditText) getRoot().findViewById(R.id.employee_ssn_input));
		}
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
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
