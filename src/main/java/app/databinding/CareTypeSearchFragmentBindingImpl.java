/*
 * Builds the care type search binding from an inflated view tree and pushes each typed query into
 * a CareParticipantViewModel. Construction maps the views by id, wires the text watcher, tags the
 * root and marks the binding dirty. Later passes only clear that dirty flag, because no layout
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binds the care type search layout. It takes no variables, so each pass only clears the flag.
 */
public final class CareTypeSearchFragmentBindingImpl extends CareTypeSearchFragmentBinding {

	/**
	 * Maps layout view ids to slots of the array that mapBindings returns. Slot 0 holds the root,
	 * so the three ids take slots 1 to 3.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts non-zero, so hasPendingBindings reports true until the first executeBindings clears
	 * it.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.titled_layout, 1);
		VIEW_IDS.put(R.id.recycler_view, 2);
		VIEW_IDS.put(R.id.query_input, 3);
	}

	public CareTypeSearchFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
		// Asks for four slots: one for the root plus the three ids in VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private CareTypeSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TitledLinearLayout) bindings[1], (RecyclerView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		// Two-way binding of the query field: the typed text goes to viewModel.query.
		((android.widget.EditText) bindings[3]).addTextChangedListener(new android.text.TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(android.text.Editable s) {
				// The instanceof check also skips the write while viewModel is null or holds
				// another type.
				if (viewModel instanceof findcare.CareParticipantViewModel) {
					((findcare.CareParticipantViewModel) viewModel).query.set(s.toString());
				}
			}
		});
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
