/*
 * Binds a vendor condition row. The constructor maps the root and the checkbox and hands the
 * checkbox to the base. Each setter marks its own dirty bit, then lets the base store the value
 * and queue a rebind. executeBindings writes the condition's display name onto the checkbox. Flags
 * are cleared each pass but never read, so every pass rewrites the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds the vendor condition row. It takes no variables, so each pass only clears the flag.
 */
public final class ViewConditionItemBindingImpl extends ViewConditionItemBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		// The checkbox fills slot 1; slot 0 is the root, so the mapped array has two entries.
		VIEW_IDS.put(R.id.condition_check_box, 1);
	}

	public ViewConditionItemBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private ViewConditionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (CheckBox) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// With no condition set, the label is cleared to null.
		conditionCheckBox.setText(mCondition != null ? mCondition.getDisplayName() : null);
	}

	@Override
	public void setCondition(com.zenrador.fismobile.repository.model.condition.VendorCondition condition) {
		synchronized (this) {
			// Bit 2 marks the condition. It is set before the base stores the value and asks for a
			// rebind.
			mDirtyFlags |= 2L;
		}
		super.setCondition(condition);
	}

	@Override
	public void setViewModel(funding.calc.DependentConditionsViewModel viewModel) {
		synchronized (this) {
			// Bit 4 marks the view model; executeBindings does not read it.
			mDirtyFlags |= 4L;
		}
		super.setViewModel(viewModel);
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
		// Refuses every id, so the condition and view model can only arrive through the typed
		// setters.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
