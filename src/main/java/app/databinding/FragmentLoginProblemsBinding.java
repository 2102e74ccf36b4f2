/*
 * Wraps the login-problems layout: inflate goes through DataBindingUtil, and the constructor takes
 * the two e-mail texts and the contact button out of the mapped array by their slot numbers. No
 * value is pushed into these views and nothing is observed, so a binding pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the login-problems screen: the contact e-mail label and value and the contact-us button. No
 * variables are bound.
 */
public final class FragmentLoginProblemsBinding extends ViewDataBinding {

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three ids
	 * take slots 1 to 3.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView contactEmailLabel;
	public final TextView contactEmailValue;
	public final Button contactUsButton;

	static {
		VIEW_IDS.put(R.id.contact_email_label, 1);
		VIEW_IDS.put(R.id.contact_email_value, 2);
		VIEW_IDS.put(R.id.contact_us_button, 3);
	}

	public FragmentLoginProblemsBinding(View root, DataBindingComponent bindingComponent) {
		// Four slots cover the root plus the three ids in VIEW_IDS. The count has to grow with the
		// map, or the slot reads below would run past the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentLoginProblemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.contactEmailLabel = (TextView) bindings[1];
		this.contactEmailValue = (TextView) bindings[2];
		this.contactUsButton = (Button) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * With attachToRoot true the inflated layout is added to root. A null last argument selects
	 * the default binding component.
	 */
	public static FragmentLoginProblemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_login_problems, root, attachToRoot, null);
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
