/*
 * Binds an account list row that nests an AccountListSimpleItemBinding for its card. The
 * constructor builds the nested binding from the included view and registers it as contained.
 * After that, the lifecycle owner, invalidation, the pending check and the binding pass are each
 * passed on to the nested binding, so the row counts as pending while either level is dirty. The
 * row itself binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flexsave.fismobile.R;

/**
 * Holds an account card (the included simple item), its expand icon and the layout its action
 * buttons are added to. Nothing is bound.
 */
public final class AccountListItemBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final AccountListSimpleItemBinding included;
	public final ImageView expandIcon;
	public final LinearLayout actionsLayout;

	static {
		VIEW_IDS.put(R.id.included, 1);
		VIEW_IDS.put(R.id.expand_icon, 2);
		VIEW_IDS.put(R.id.actions_layout, 3);
	}

	public AccountListItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
				VIEW_IDS));
	}

	private AccountListItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		// The included view in slot 1 becomes the root of a new nested binding rather than being
		// kept as a plain view.
		this.included = new AccountListSimpleItemBinding((View) bindings[1], bindingComponent);
		this.expandIcon = (ImageView) bindings[2];
		this.actionsLayout = (LinearLayout) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		setContainedBinding(this.included);
		root.setTag(R.id.dataBinding, this);
		// The nested binding must already be assigned here, because invalidateAll calls into it.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		included.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Runs the nested binding's pending pass as part of this one.
		executeBindingsOn(included);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return included.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		included.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
