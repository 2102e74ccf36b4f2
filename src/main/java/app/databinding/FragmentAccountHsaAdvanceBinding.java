package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Builds AccountHsaAdvanceBinding from the fragment_account_hsa_advance layout. No variables are
 * bound.
 */
public final class FragmentAccountHsaAdvanceBinding extends AccountHsaAdvanceBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.scroll_view, 1);
		VIEW_IDS.put(R.id.arrow_icon, 2);
		VIEW_IDS.put(R.id.expand_list, 3);
	}

	public FragmentAccountHsaAdvanceBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
				VIEW_IDS));
	}

	private FragmentAccountHsaAdvanceBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (NestedScrollView) bindings[1], (ImageView) bindings[2],
				(RecyclerView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_hsa_advance, root,
				attachToRoot, null);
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
