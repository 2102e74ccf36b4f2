/*
 * Binds the insurance carrier picker and keeps its empty text in step with the vm's emptyState
 * flag. On each pass, if vm is an InsuranceProviderViewModel, its emptyState is registered in the
 * binding's single observable slot and sets the empty text's visibility. When that flag changes,
 * onFieldChange marks the binding dirty and a rebind is scheduled, so the next pass reads the new
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

import insurance.InsuranceProviderViewModel;

/**
 * Holds the insurance carrier picker: the toolbar and its close button, the carrier search view and
 * the carrier list, and the empty state shown while vm's emptyState is true (no carrier matches the
 * search).
 */
public final class FragmentInsuranceProviderBinding extends ViewDataBinding {
	/** Layout variable vm. */
	public Object vm;

	/**
	 * Stores the object and schedules a rebind pass.
	 */
	public void setVm(Object vm) {
		this.vm = vm;
		requestRebind();
	}


	/**
	 * These index numbers must match the indices cast in the private constructor. Index 0 is the
	 * root layout.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Toolbar toolbar;
	public final ImageButton closeButton;
	public final SearchView searchCarrier;
	public final RecyclerView carrierList;
	public final TextView emptyText;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.close_button, 2);
		VIEW_IDS.put(R.id.search_carrier, 3);
		VIEW_IDS.put(R.id.carrier_list, 4);
		VIEW_IDS.put(R.id.carrier_empty_text, 5);
	}

	public FragmentInsuranceProviderBinding(View root, DataBindingComponent bindingComponent) {
		// Six slots: the root and the five ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentInsuranceProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Reserves one observable slot, the one that updateRegistration(0, ...) uses for
		// emptyState.
		super(bindingComponent, root, 1);
		this.toolbar = (Toolbar) bindings[1];
		this.closeButton = (ImageButton) bindings[2];
		this.searchCarrier = (SearchView) bindings[3];
		this.carrierList = (RecyclerView) bindings[4];
		this.emptyText = (TextView) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider, root, attachToRoot, null);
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
		// Any other object, including null, leaves the registration and the empty text unchanged.
		if (vm instanceof InsuranceProviderViewModel) {
			// Watched, so the empty state follows each search.
			ObservableBoolean emptyState = ((InsuranceProviderViewModel) vm).emptyState;
			// Moves slot 0 to this flag and drops any earlier one, so only the current vm's flag
			// reaches onFieldChange.
			updateRegistration(0, emptyState);
			// Example: true shows the empty text and false hides it. The list and the search view
			// are not changed.
			emptyText.setVisibility(emptyState.get() ? View.VISIBLE : View.GONE);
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
		synchronized (this) {
			// A change on the single registered flag marks the binding dirty. Returning true tells
			// the library to schedule a rebind.
			mDirtyFlags |= 1L;
		}
		return true;
	}
}
