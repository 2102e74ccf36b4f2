package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the responsibility check box, the action view and the submit button of the contribution
 * preview.
 */
public final class FragmentContributionPreviewBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final CheckBox responsibilityCheckBox;
	public final Button actionView;
	public final Button submitButton;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.responsibility_check_box, 1);
		VIEW_IDS.put(R.id.action_view, 2);
		VIEW_IDS.put(R.id.submit_button, 3);
	}

	public FragmentContributionPreviewBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentContributionPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.responsibilityCheckBox = (CheckBox) bindings[1];
		this.actionView = (Button) bindings[2];
		this.submitButton = (Button) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
