/*
 * Maps the eleven views of the eligibility scanner layout, a camera PreviewView among them, and
 * passes them to the CheckEligibilityBinding constructor as arguments in VIEW_IDS order. This
 * class itself adds only the root tag and the dirty-flag cycle: -1 while constructing, 1 after
 * invalidateAll, and 0 after a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds the eligibility scanner layout. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentCheckEligibilityBinding extends CheckEligibilityBinding {

	/**
	 * Each slot number here decides which constructor argument a view becomes. Moving an id means
	 * moving its cast in the private constructor too.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.content_view, 1);
		VIEW_IDS.put(R.id.scan_button, 2);
		VIEW_IDS.put(R.id.result_container, 3);
		VIEW_IDS.put(R.id.layout, 4);
		VIEW_IDS.put(R.id.results_layout, 5);
		VIEW_IDS.put(R.id.image, 6);
		VIEW_IDS.put(R.id.title, 7);
		VIEW_IDS.put(R.id.description, 8);
		VIEW_IDS.put(R.id.submit_button, 9);
		VIEW_IDS.put(R.id.button, 10);
		VIEW_IDS.put(R.id.preview_view, 11);
	}

	public FragmentCheckEligibilityBinding(View root, DataBindingComponent bindingComponent) {
		// Array size 12: eleven ids plus the root in slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
	}

	private FragmentCheckEligibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts are evaluated before the superclass constructor runs, so a view of the wrong
		// type fails here with a ClassCastException. For example, slots 1, 3 and 5 must be
		// LinearLayouts and slot 4 must be a FrameLayout.
		super(bindingComponent, root, (LinearLayout) bindings[1], (Button) bindings[2],
				(LinearLayout) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[5],
				(ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
				(Button) bindings[9], (Button) bindings[10],
				(androidx.camera.view.PreviewView) bindings[11]);
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so DataBindingUtil can find it from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
	public final boolean setVariable(int variableId, Object variable) {
		// No variables exist, so every id returns false.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
