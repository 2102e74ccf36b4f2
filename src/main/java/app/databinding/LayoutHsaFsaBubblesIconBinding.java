package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds layout_hsa_fsa_bubbles_icon, the store FAB menu: the main button (fabSettings) and the two
 * options it opens, each holding its icon. No variables are bound, so each pass only clears the
 * flag.
 */
public final class LayoutHsaFsaBubblesIconBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.fab_option1, 1);
		VIEW_IDS.put(R.id.fab_main_icon, 2);
		VIEW_IDS.put(R.id.fab_option2, 3);
		VIEW_IDS.put(R.id.fab_close_icon, 4);
		VIEW_IDS.put(R.id.fab_settings, 5);
	}

	public long mDirtyFlags = -1L;
	/** First option (bottom of the menu frame when expanded), holding the store icon. */
	public final LinearLayout fabOption1;
	public final ImageView fabMainIcon;
	/** Second option (end of the menu frame when expanded), holding the close icon. */
	public final LinearLayout fabOption2;
	public final ImageView fabCloseIcon;
	/** The menu's own button. */
	public final ImageView fabSettings;

	public LayoutHsaFsaBubblesIconBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private LayoutHsaFsaBubblesIconBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.fabOption1 = (LinearLayout) bindings[1];
		this.fabMainIcon = (ImageView) bindings[2];
		this.fabOption2 = (LinearLayout) bindings[3];
		this.fabCloseIcon = (ImageView) bindings[4];
		this.fabSettings = (ImageView) bindings[5];
		((FrameLayout) bindings[0]).setTag(null);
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
