/*
 * Looks up the transactions layout's views and passes them to the TransactionsBinding base: two
 * search text fields, the search, filter and sort buttons, the empty-state text and the
 * transaction list. mapBindings fills an eight-slot array by VIEW_IDS, and the private constructor
 * casts slots 1 to 7 in the base constructor's parameter order, then tags the root and
 * invalidates. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Binds the views of the fragment_transactions layout into the TransactionsBinding fields. No
 * variables are bound, so each pass only clears the flag.
 */
public final class FragmentTransactionsBinding extends TransactionsBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		// search_input is cast to EditText alongside search_edit_text, so both ids must name
		// EditText views in the layout.
		VIEW_IDS.put(R.id.search_input, 1);
		VIEW_IDS.put(R.id.search_edit_text, 2);
		VIEW_IDS.put(R.id.search_button, 3);
		VIEW_IDS.put(R.id.filter_button, 4);
		VIEW_IDS.put(R.id.sort_button, 5);
		VIEW_IDS.put(R.id.empty_text, 6);
		VIEW_IDS.put(R.id.transactions_list, 7);
	}

	public FragmentTransactionsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
	}

	private FragmentTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2],
				(Button) bindings[3], (Button) bindings[4], (Button) bindings[5],
				(TextView) bindings[6], (RecyclerView) bindings[7]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
		// Reached when mDirtyFlags read 0 inside the lock; the check happens under the lock and
		// the result is returned outside it.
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
