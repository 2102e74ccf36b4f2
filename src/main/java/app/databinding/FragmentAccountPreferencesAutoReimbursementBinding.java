/*
 * Wraps the auto reimbursement preferences layout. Five ids fill slots 1 to 5 after the root, and
 * the constructor stores each as a public field. It also points toggle at the No radio button, so
 * code that saves the choice reads that button through toggle. A dirty flag is set by
 * invalidateAll and cleared by executeBindings. No variable is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the auto reimbursement preferences: the help button, the yes/no radio group and the link
 * button. Nothing is bound.
 */
public final class FragmentAccountPreferencesAutoReimbursementBinding extends ViewDataBinding {

	/**
	 * Ids map to slots 1 to 5, which the constructor reads by the same numbers.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final ImageView helpButton;
	public final RadioGroup radioGroup;
	public final RadioButton yesButton;
	public final RadioButton noButton;
	public final Button linkButton;
	/**
	 * The choice the save reads: checked means the participant is reimbursed (the No option to
	 * paying the provider automatically).
	 */
	public final android.widget.CompoundButton toggle;

	static {
		VIEW_IDS.put(R.id.help_button, 1);
		VIEW_IDS.put(R.id.radio_group, 2);
		VIEW_IDS.put(R.id.yes_button, 3);
		VIEW_IDS.put(R.id.no_button, 4);
		VIEW_IDS.put(R.id.link_button, 5);
	}

	public FragmentAccountPreferencesAutoReimbursementBinding(View root,
			DataBindingComponent bindingComponent) {
		// Six slots hold the root and the five mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
				VIEW_IDS));
	}

	private FragmentAccountPreferencesAutoReimbursementBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.helpButton = (ImageView) bindings[1];
		this.radioGroup = (RadioGroup) bindings[2];
		this.yesButton = (RadioButton) bindings[3];
		this.noButton = (RadioButton) bindings[4];
		this.linkButton = (Button) bindings[5];
		// Refers to the same view object as noButton, so state or listeners set through either
		// field act on one button.
		this.toggle = this.noButton;
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Inflates through DataBindingUtil with this layout's id, which yields this class.
	 */
	public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_account_preferences_auto_reimbursement, root, attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only resets the flag, since no expression drives the radio buttons.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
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
