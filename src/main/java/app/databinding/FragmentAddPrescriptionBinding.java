package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the add prescription screen's add and cancel buttons. It takes no variables, so each pass
 * only clears the flag.
 */
public final class FragmentAddPrescriptionBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	public final Button addButton;
	public final Button cancelButton;

	static {
		VIEW_IDS.put(R.id.add_button, 1);
		VIEW_IDS.put(R.id.cancel_button, 2);
	}

	public FragmentAddPrescriptionBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentAddPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.addButton = (Button) bindings[1];
		this.cancelButton = (Button) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, root, attachToRoot, null);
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
