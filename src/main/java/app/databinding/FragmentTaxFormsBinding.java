/*
 * Binds the tax forms layout: the current and history buttons, the empty message, the form list
 * and the delivery preference button. The private constructor takes slots 1 to 5 of the mapped
 * array in the order VIEW_IDS numbers them, tags the root and calls invalidateAll. Since no
 * variables or observables are bound, executeBindings has nothing to write, and any click handling
 * and list content go through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the current/history buttons, the tax form list and its empty-state message.
 */
public final class FragmentTaxFormsBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final Button currentFormsButton;
	public final Button historyButton;
	public final TextView emptyMessage;
	public final RecyclerView taxFormsList;
	public final Button deliveryPreferenceButton;
	public long mDirtyFlags = -1L;

	static {
		// Indices run 1 to 5 with no gaps and must match the casts in the private constructor;
		// swapping two numbers here would cast, say, the RecyclerView as a Button and throw.
		VIEW_IDS.put(R.id.current_forms_button, 1);
		VIEW_IDS.put(R.id.history_button, 2);
		VIEW_IDS.put(R.id.empty_message, 3);
		VIEW_IDS.put(R.id.tax_forms_list, 4);
		VIEW_IDS.put(R.id.delivery_preference_button, 5);
	}

	public FragmentTaxFormsBinding(View root, DataBindingComponent bindingComponent) {
		// Six slots: slot 0 plus the five mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentTaxFormsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.currentFormsButton = (Button) bindings[1];
		this.historyButton = (Button) bindings[2];
		this.emptyMessage = (TextView) bindings[3];
		this.taxFormsList = (RecyclerView) bindings[4];
		this.deliveryPreferenceButton = (Button) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentTaxFormsBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_tax_forms, root, attachToRoot, null);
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
		// True from construction until the first executeBindings, because invalidateAll leaves
		// mDirtyFlags at 1; setViewModel alone does not raise it.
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
