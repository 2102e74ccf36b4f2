/*
 * Binds the funding calculator conditions layout. mapBindings places the toolbar, list and skip
 * button in slots 1 to 3, and the private constructor passes them to FundingCalculatorBinding.
 * conditionViewModel is stored by its setter, which also requests a rebind. executeBindings only
 * clears mDirtyFlags, so that pass reads nothing from the stored value. inflate builds the layout
 * through DataBindingUtil and returns its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Binds the funding calculator conditions layout. It takes no variables, so each pass only clears
 * the flag.
 */
public final class FragmentFundingCalculatorConditionsBinding extends FundingCalculatorBinding {
	/** Layout variable conditionViewModel. */
	public Object conditionViewModel;

	/**
	 * Stores the value as given, null included, and schedules a pass. setVariable returns false
	 * for every id, so the value is set only here or through the public field.
	 */
	public void setConditionViewModel(Object conditionViewModel) {
		this.conditionViewModel = conditionViewModel;
		requestRebind();
	}


	/**
	 * Slots: the toolbar takes 1, the recycler view 2 and the skip button 3.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.recycler_view, 2);
		VIEW_IDS.put(R.id.skip_button, 3);
	}

	public FragmentFundingCalculatorConditionsBinding(View root, DataBindingComponent bindingComponent) {
		// Size 4 covers slot 0 for the root plus the three mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentFundingCalculatorConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A slot whose view does not match its cast throws a ClassCastException during
		// construction.
		super(bindingComponent, root, (Toolbar) bindings[1], (RecyclerView) bindings[2],
				(Button) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentFundingCalculatorConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// A null component means the default DataBindingComponent, if one is set, is used.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator_conditions, root, attachToRoot, null);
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
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
