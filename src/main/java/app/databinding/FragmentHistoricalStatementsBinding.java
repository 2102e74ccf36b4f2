/*
 * Exposes the historical statements views as fields. The public constructor has mapBindings
 * collect them by id into slots 1 to 3, and the private constructor casts those slots into
 * hshPlanSpinner, hshRecyclerView and historicalStatementsEmpty. The root's tag is then cleared,
 * the root is tagged with this binding, and invalidateAll schedules a pass that only resets
 * mDirtyFlags. inflate creates the layout and its binding in one call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the account spinner, the statement list and the empty-list text of the historical
 * statements screen. No variables are bound.
 */
public final class FragmentHistoricalStatementsBinding extends ViewDataBinding {

	/**
	 * The plan spinner takes slot 1, the recycler view 2 and the empty text 3. The private
	 * constructor reads these same slots.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final Spinner hshPlanSpinner;
	public final RecyclerView hshRecyclerView;
	public final TextView historicalStatementsEmpty;
	/**
	 * Starts at -1, with every bit set, so a pass is pending from construction.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.hsh_plan_spinner, 1);
		VIEW_IDS.put(R.id.hsh_recycler_view, 2);
		VIEW_IDS.put(R.id.historical_statements_empty, 3);
	}

	public FragmentHistoricalStatementsBinding(View root, DataBindingComponent bindingComponent) {
		// Size 4 covers slot 0 for the root plus slots 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentHistoricalStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		// Each cast must match the layout's view type, or construction throws a
		// ClassCastException.
		this.hshPlanSpinner = (Spinner) bindings[1];
		this.hshRecyclerView = (RecyclerView) bindings[2];
		this.historicalStatementsEmpty = (TextView) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the first pass.
		invalidateAll();
	}

	/**
	 * Inflates fragment_historical_statements and returns its binding. A null component means the
	 * default DataBindingComponent, if one is set, is used.
	 */
	public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_historical_statements, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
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
			// True from construction or invalidateAll until executeBindings sets the flag to 0.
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
