/*
 * Maps the prescription details layout's five views into its base binding. Each pass clears the
 * dirty flag and then calls the inherited bindPrescription. No variable can be set by id, and only
 * invalidateAll sets a dirty bit, so passes come from construction or from later invalidateAll
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds the prescription details layout: each pass shows the view model's selected prescription.
 */
public final class FragmentPrescriptionDetailsBinding extends PrescriptionDetailsBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.icon, 1);
		VIEW_IDS.put(R.id.btn_remove_file, 2);
		VIEW_IDS.put(R.id.btn_finish, 3);
		VIEW_IDS.put(R.id.drug_name_view, 4);
		VIEW_IDS.put(R.id.prescription_summary_view, 5);
	}

	public FragmentPrescriptionDetailsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentPrescriptionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots follow VIEW_IDS, not the base constructor's parameter order: the two text views
		// are slots 4 and 5 but are passed first.
		super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1],
				(Button) bindings[2], (Button) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Because the flag is cleared before bindPrescription runs, an invalidateAll made
			// during that call leaves the flag at 1 and the binding stays pending.
			mDirtyFlags = 0L;
		}
		bindPrescription();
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
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
