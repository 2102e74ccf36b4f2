/*
 * Maps the code delivery layout's progress bar, three check boxes, and submit and resend buttons
 * into slots 1 to 6 and hands them to FragmentTwoFactorVerificationBinding's constructor.
 * setFormState and invalidateAll each mark a flag bit and request a pass. executeBindings zeroes
 * all bits without reading mFormState, and hasPendingBindings is true while any bit stays set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.signup.ContactMethodForm;

import com.flexsave.fismobile.R;

/**
 * Binds fragment_select_code_delivery into the fields of FragmentTwoFactorVerificationBinding. The
 * form state is only kept; no view is bound from it.
 */
public final class FragmentSelectCodeDeliveryBinding extends FragmentTwoFactorVerificationBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.progress_bar, 1);
		VIEW_IDS.put(R.id.check_box1, 2);
		VIEW_IDS.put(R.id.check_box2, 3);
		VIEW_IDS.put(R.id.check_box3, 4);
		VIEW_IDS.put(R.id.submit_button, 5);
		VIEW_IDS.put(R.id.resend_button, 6);
	}

	public FragmentSelectCodeDeliveryBinding(View root, DataBindingComponent bindingComponent) {
		// Seven slots: the root at 0 plus the six ids listed in VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
	}

	private FragmentSelectCodeDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(ProgressBar) bindings[1],
				(CheckBox) bindings[2],
				(CheckBox) bindings[3],
				(CheckBox) bindings[4],
				(Button) bindings[5],
				(Button) bindings[6]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setFormState(ContactMethodForm formState) {
		this.mFormState = formState;
		synchronized (this) {
			// Bit 0x1 stands for the form, and ORing keeps a bit already set by invalidateAll, so
			// if this is called before the first pass the flags read 2 | 1 = 3.
			mDirtyFlags |= 0x1L;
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
			// Uses bit 2, apart from the form's bit 0x1, and replaces the flags rather than ORing
			// them, so a form bit set earlier is dropped; either value still reads as pending.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
