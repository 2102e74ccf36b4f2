/*
 * Maps the remembered-users layout into three slots: the root at 0, the users RecyclerView at 1,
 * and the included footer at 2, which gets its own binding through
 * LayoutSignInFooterBinding.bindIncluded. No variables are bound, so the dirty flag only cycles
 * between 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings reports which.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the remembered-users list and the included sign-in footer with its action buttons. No
 * variables are bound.
 */
public final class FragmentSignInUsersBinding extends ViewDataBinding {

	/**
	 * Keys are layout ids and values are array slots; the include's id, actions, takes slot 2.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final RecyclerView usersList;
	public final LayoutSignInFooterBinding actions;

	static {
		VIEW_IDS.put(R.id.users_list, 1);
		VIEW_IDS.put(R.id.actions, 2);
	}

	public FragmentSignInUsersBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentSignInUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.usersList = (RecyclerView) bindings[1];
		this.actions = LayoutSignInFooterBinding.bindIncluded((View) bindings[2], bindingComponent);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Replaces the starting -1 with 1 and requests the first pass.
		invalidateAll();
	}

	public static FragmentSignInUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Inflates fragment_sign_in_users through DataBindingUtil with no binding component; the
		// result is cast to this type, so the layout must map to this class.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_users, root, attachToRoot, null);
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
