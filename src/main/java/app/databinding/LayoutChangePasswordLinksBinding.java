/*
 * Looks up the password field container and four buttons under one included root and keeps them as
 * fields. The public constructor maps view ids to slots through VIEW_IDS; the private one casts
 * each slot, clears the root's layout tag, stores this binding as the root's dataBinding tag and
 * marks the binding dirty. bindIncluded is the entry point for an included root. No variables or
 * fields are bound, so a pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the lower part of the change-password screen: the password field container, whose
 * visibility the screen sets, and the close, cancel, back and retry buttons. No variables are
 * bound.
 */
public class LayoutChangePasswordLinksBinding extends ViewDataBinding {

	/**
	 * Gives each view id a slot from 1 to 5; slot 0 is the root, hence the size 6 given to
	 * mapBindings.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout passwordField;
	public final Button closeButton;
	public final Button cancelButton;
	public final Button backButton;
	public final Button retryButton;

	static {
		VIEW_IDS.put(R.id.password_field, 1);
		VIEW_IDS.put(R.id.close_button, 2);
		VIEW_IDS.put(R.id.cancel_button, 3);
		VIEW_IDS.put(R.id.back_button, 4);
		VIEW_IDS.put(R.id.retry_button, 5);
	}

	public LayoutChangePasswordLinksBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private LayoutChangePasswordLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.passwordField = (LinearLayout) bindings[1];
		this.closeButton = (Button) bindings[2];
		this.cancelButton = (Button) bindings[3];
		this.backButton = (Button) bindings[4];
		this.retryButton = (Button) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		// Tagging the root lets a later lookup of the binding from this view return this instance.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/** Builds the binding for the included links root. */
	static LayoutChangePasswordLinksBinding bindIncluded(View view, DataBindingComponent bindingComponent) {
		return new LayoutChangePasswordLinksBinding(view, bindingComponent);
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
