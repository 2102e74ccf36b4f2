/*
 * Binds the medicine cabinet layout's twelve views, found by id, into the fields of
 * FragmentMedicineCabinetBinding. Each pass clears the dirty flag and then calls the inherited
 * bindPharmacy. No variables are taken, so here only invalidateAll sets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Binds the medicine cabinet layout. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentZenviLioBinding extends FragmentMedicineCabinetBinding {

	/**
	 * Slot 0 is the root and the twelve views take slots 1 to 12, hence 13 in mapBindings; the
	 * slot order must match the superclass constructor's parameters.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * -1 before the first pass, 1 after invalidateAll and 0 after each pass.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.titled_layout, 1);
		VIEW_IDS.put(R.id.labeled_container, 2);
		VIEW_IDS.put(R.id.participant_button, 3);
		VIEW_IDS.put(R.id.info_button, 4);
		VIEW_IDS.put(R.id.prescriptions_list, 5);
		VIEW_IDS.put(R.id.add_button, 6);
		VIEW_IDS.put(R.id.onboarding_layout, 7);
		VIEW_IDS.put(R.id.onboarding_text, 8);
		VIEW_IDS.put(R.id.onboarding_button, 9);
		VIEW_IDS.put(R.id.skip_button, 10);
		VIEW_IDS.put(R.id.footer_view, 11);
		VIEW_IDS.put(R.id.done_button, 12);
	}

	public FragmentZenviLioBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
	}

	private FragmentZenviLioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to the type the superclass expects, so a layout view of another type
		// under one of these ids fails here with a ClassCastException.
		super(bindingComponent, root, (Toolbar) bindings[1], (LinearLayout) bindings[2],
				(Button) bindings[3], (ImageButton) bindings[4], (RecyclerView) bindings[5],
				(Button) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8],
				(Button) bindings[9], (Button) bindings[10], (LinearLayout) bindings[11],
				(Button) bindings[12]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Called after the flag is cleared, so a rebind requested while it runs stays pending.
		bindPharmacy();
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
		// No variable is taken by id.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
