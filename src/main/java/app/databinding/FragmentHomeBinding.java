/*
 * Binds the home layout and builds three child bindings from its tagged views: the account
 * content, the alerts count include and the badge include. Only the content child is tied to this
 * binding's dirty state. invalidateAll and executeBindings are passed on to it, and
 * hasPendingBindings also reports its pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds the views of the fragment_home layout into the HomeBinding fields and builds the included
 * content binding from the include slot. No variables are bound here; each pass runs the included
 * bindings.
 */
public final class FragmentHomeBinding extends HomeBinding {

	/**
	 * Index 1 is the content view, 2 the alerts include and 3 the badge include. Index 0 is the
	 * root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.content, 1);
		VIEW_IDS.put(R.id.alerts_include, 2);
		VIEW_IDS.put(R.id.badge_include, 3);
	}

	/**
	 * Four slots: the root plus the three ids above.
	 */
	public FragmentHomeBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The content binding gets the content view as its root. The alerts count binding gets its
		// view wrapped in a one-element array. The badge binding gets its own view.
		super(bindingComponent, root,
				new FragmentHomeAccountBinding((View) bindings[1], bindingComponent),
				new ViewUserAlertsCountBinding(bindingComponent, new View[] {(View) bindings[2]}),
				new BadgeViewBinding((View) bindings[3], bindingComponent));
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is refused.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Runs the content child's pending bindings right after this binding's own pass. The
		// alerts and badge children are not driven from here.
		executeBindingsOn(content);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Checked after the lock is released. A dirty child keeps the parent reporting pending
		// work even when the parent's own flag is 0.
		if (content.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// Marks the child dirty first, so the pass scheduled next also runs the child's bindings.
		content.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
