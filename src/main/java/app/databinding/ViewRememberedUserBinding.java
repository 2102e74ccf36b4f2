/*
 * Holds one remembered-user row, made of a username text and a current-user badge image. The
 * static inflate builds the row from view_remembered_user, and the constructor maps both views by
 * id, tags the root and invalidates. With no variables, each rebind pass only clears mDirtyFlags,
 * and the views' contents are set from outside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds one remembered-user row: the username text and the current-user badge. No variables are
 * bound.
 */
public final class ViewRememberedUserBinding extends ViewDataBinding {

	/**
	 * username_text maps to slot 1 and current_user_badge to slot 2.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * -1 until invalidateAll sets 1; a pass resets it to 0.
	 */
	public long mDirtyFlags = -1L;
	public final TextView usernameText;
	public final ImageView currentUserBadge;

	static {
		VIEW_IDS.put(R.id.username_text, 1);
		VIEW_IDS.put(R.id.current_user_badge, 2);
	}

	public ViewRememberedUserBinding(View root, DataBindingComponent bindingComponent) {
		// Three slots: the root, the text and the badge.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private ViewRememberedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.usernameText = (TextView) bindings[1];
		// Cast to ImageView, so the badge view must be an ImageView or a subclass.
		this.currentUserBadge = (ImageView) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Schedules the first pass with flag 1.
		invalidateAll();
	}

	public static ViewRememberedUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Inflates view_remembered_user and, when attachToRoot is true, adds the row to root.
		return DataBindingUtil.inflate(inflater, R.layout.view_remembered_user, root, attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable ids are accepted.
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
			// True until executeBindings has run after the last invalidateAll.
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
