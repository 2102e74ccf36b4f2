/*
 * Maps the sign-up confirmation layout's eleven text views and submit button into slots 1 to 12
 * and passes them, in slot order, to SignUpConfirmationBinding's constructor. The constructor then
 * clears the root's tag, records the binding on the root and flags a first pass. Every pass after
 * that only zeroes the flag, and hasPendingBindings is true only while it is non-zero.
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

/**
 * Binds fragment_sign_up_confirmation into the fields of SignUpConfirmationBinding. No variables
 * are bound.
 */
public final class FragmentSignUpConfirmationBinding extends SignUpConfirmationBinding {

	/**
	 * The slot numbers here must match both the array size passed to mapBindings and the order of
	 * the casts in the private constructor.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.selected_user_id, 1);
		VIEW_IDS.put(R.id.selected_password, 2);
		VIEW_IDS.put(R.id.display_rules, 3);
		VIEW_IDS.put(R.id.question1_label, 4);
		VIEW_IDS.put(R.id.selected_question1, 5);
		VIEW_IDS.put(R.id.question2_label, 6);
		VIEW_IDS.put(R.id.selected_question2, 7);
		VIEW_IDS.put(R.id.question3_label, 8);
		VIEW_IDS.put(R.id.selected_question3, 9);
		VIEW_IDS.put(R.id.question4_label, 10);
		VIEW_IDS.put(R.id.selected_question4, 11);
		VIEW_IDS.put(R.id.submit_button, 12);
	}

	public FragmentSignUpConfirmationBinding(View root, DataBindingComponent bindingComponent) {
		// Thirteen slots: the root at 0 and the twelve ids above at 1 to 12.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
	}

	private FragmentSignUpConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow slot order, with 1 to 11 as TextView and 12 as the Button; a view
		// of another type in the layout fails the cast here.
		super(bindingComponent, root,
				(TextView) bindings[1],
				(TextView) bindings[2],
				(TextView) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(TextView) bindings[8],
				(TextView) bindings[9],
				(TextView) bindings[10],
				(TextView) bindings[11],
				(Button) bindings[12]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
