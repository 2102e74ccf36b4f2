/*
 * Binds the statements layout to four views: the reassociation icon, the empty-state text, the
 * statement list and the delivery preference button. Construction maps the views by id into a
 * five-slot array, stores slots 1 to 4 in the final fields, tags the root with this binding and
 * calls invalidateAll to schedule a first pass. No variable or observable feeds the views, and
 * executeBindings only resets mDirtyFlags, so callers reach the views through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the statement list, its empty-state text and the reassociation icon.
 */
public final class FragmentStatementsBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final ImageView reassociationIcon;
	public final TextView emptyText;
	public final RecyclerView statementsRecycler;
	public final android.widget.Button deliveryPreferenceButton;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.reassociation_icon, 1);
		VIEW_IDS.put(R.id.empty_text, 2);
		VIEW_IDS.put(R.id.statements_recycler, 3);
		VIEW_IDS.put(R.id.delivery_preference_button, 4);
	}

	public FragmentStatementsBinding(View root, DataBindingComponent bindingComponent) {
		// The count 5 is slot 0 plus the four ids in VIEW_IDS; adding an id with index 5 to the
		// map needs this count raised, or mapBindings has no slot for it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private FragmentStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local field slots, since this binding registers no observables.
		super(bindingComponent, root, 0);
		this.reassociationIcon = (ImageView) bindings[1];
		this.emptyText = (TextView) bindings[2];
		this.statementsRecycler = (RecyclerView) bindings[3];
		this.deliveryPreferenceButton = (android.widget.Button) bindings[4];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Inflates with no parent and without attaching, so the root's layout_ attributes have no
	 * parent to resolve against and the caller must add the root view itself.
	 */
	public static FragmentStatementsBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_statements, null, false, null);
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
