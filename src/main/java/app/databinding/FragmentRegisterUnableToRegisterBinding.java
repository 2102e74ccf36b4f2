/*
 * Looks up the seven views of the unable-to-register layout and exposes them as final fields, so
 * the screen can set texts and click handlers on them. The binding has no variables and no
 * observed fields. Its dirty flag only records whether a pass is owed after construction or
 * invalidateAll, and a pass merely clears it.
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
 * Holds the unable-to-register screen: title, message text, contact section with its e-mail link,
 * the call-to-action button and the back link. The contact section holds the phone number
 * ({@link #phoneText}), which dials when tapped. No variables are bound.
 */
public final class FragmentRegisterUnableToRegisterBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView title;
	public final TextView text1;
	public final LinearLayout contactInfo;
	public final TextView phoneText;
	public final TextView linkContactEmail;
	public final Button buttonCta;
	public final TextView linkBack;

	static {
		VIEW_IDS.put(R.id.title, 1);
		VIEW_IDS.put(R.id.text1, 2);
		VIEW_IDS.put(R.id.contact_info, 3);
		VIEW_IDS.put(R.id.link_contact_email, 4);
		VIEW_IDS.put(R.id.button_cta, 5);
		VIEW_IDS.put(R.id.link_back, 6);
		// phone_text takes slot 7 although its field is declared fourth. The constructor reads
		// each field by slot number, so a slot and its cast must change together when views are
		// added or reordered.
		VIEW_IDS.put(R.id.phone_text, 7);
	}

	public FragmentRegisterUnableToRegisterBinding(View root, DataBindingComponent bindingComponent) {
		// Eight slots: the root at 0 plus the seven ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
	}

	private FragmentRegisterUnableToRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.title = (TextView) bindings[1];
		this.text1 = (TextView) bindings[2];
		this.contactInfo = (LinearLayout) bindings[3];
		this.linkContactEmail = (TextView) bindings[4];
		this.buttonCta = (Button) bindings[5];
		this.linkBack = (TextView) bindings[6];
		this.phoneText = (TextView) bindings[7];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * This override is not final, unlike the others, but it still refuses every id.
	 */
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
