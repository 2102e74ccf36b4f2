package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the insurance carrier picker: the toolbar and its close button, the carrier search view and
 * the carrier list. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentInsuranceProviderBinding extends ViewDataBinding {
	/** Layout variable vm. */
	public Object vm;

	public void setVm(Object vm) {
		this.vm = vm;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Toolbar toolbar;
	public final ImageButton closeButton;
	public final SearchView searchCarrier;
	public final RecyclerView carrierList;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.close_button, 2);
		VIEW_IDS.put(R.id.search_carrier, 3);
		VIEW_IDS.put(R.id.carrier_list, 4);
	}

	public FragmentInsuranceProviderBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private FragmentInsuranceProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.toolbar = (Toolbar) bindings[1];
		this.closeButton = (ImageButton) bindings[2];
		this.searchCarrier = (SearchView) bindings[3];
		this.carrierList = (RecyclerView) bindings[4];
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
