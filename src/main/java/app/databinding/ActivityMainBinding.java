package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.flexsave.fismobile.R;

/**
 * Holds the main activity's drawer layout, which is the root. Nothing is bound.
 */
public final class ActivityMainBinding extends ViewDataBinding {

	public long mDirtyFlags = -1L;
	public final DrawerLayout drawerLayout;
	/** The bottom navigation bar of the main screen (R.id.nav_bar), or null when the layout has none. */
	public final NavBar navBinding;

	/** The included navigation bar; {@code root} is its view. */
	public static final class NavBar {
		public final View root;

		NavBar(View root) {
			this.root = root;
		}
	}

	public ActivityMainBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
				null));
	}

	private ActivityMainBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.drawerLayout = (DrawerLayout) bindings[0];
		this.drawerLayout.setTag(null);
		View navBar = root.findViewById(R.id.nav_bar);
		this.navBinding = navBar != null ? new NavBar(navBar) : null;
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
