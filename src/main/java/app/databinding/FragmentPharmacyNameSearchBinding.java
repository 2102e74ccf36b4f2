/*
 * Connects the pharmacy name search layout's seven mapped views to its base binding and wires two
 * user actions to whatever object searchViewModel holds. Typing in the name field copies the text
 * into the view model's searchText. A tap on the search button launches the view model's
 * searchRunner in its view model scope. Both actions do nothing unless searchViewModel is a
 * PharmacySearchViewModel. The two setters only store their object and ask for a rebind; they set
 * no dirty bit and executeBindings only clears the flag, so neither variable refreshes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Binds the pharmacy name search layout. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentPharmacyNameSearchBinding extends PharmacyNameSearchBinding {
	/** Layout variable searchViewModel. */
	public Object searchViewModel;

	/**
	 * The listeners read this field each time they fire, so a new view model takes effect on the
	 * next keystroke or tap without waiting for a pass.
	 */
	public void setSearchViewModel(Object searchViewModel) {
		this.searchViewModel = searchViewModel;
		requestRebind();
	}

	/** Layout variable prescriptionViewModel. */
	public Object prescriptionViewModel;

	public void setPrescriptionViewModel(Object prescriptionViewModel) {
		this.prescriptionViewModel = prescriptionViewModel;
		requestRebind();
	}


	/**
	 * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
	 * highest slot here, 7, gives the array size of 8 passed in the constructor.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll sets it to 1 and a pass clears it.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.action_view, 2);
		VIEW_IDS.put(R.id.labeled_container, 3);
		VIEW_IDS.put(R.id.pharmacy_name_input, 4);
		VIEW_IDS.put(R.id.suggestions_list, 5);
		VIEW_IDS.put(R.id.zip_code_input, 6);
		VIEW_IDS.put(R.id.results_list, 7);
	}

	public FragmentPharmacyNameSearchBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
	}

	private FragmentPharmacyNameSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (Toolbar) bindings[1], (ImageView) bindings[2],
				(LinearLayout) bindings[3], (EditText) bindings[4], (RecyclerView) bindings[5],
				(EditText) bindings[6], (RecyclerView) bindings[7]);
		((LinearLayout) bindings[0]).setTag(null);
		// Two-way binding of the name field to searchViewModel.searchText; the search button runs
		// the search of searchViewModel (its searchRunner).
		pharmacyNameInput.addTextChangedListener(new android.text.TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(android.text.Editable s) {
				// A null or differently typed view model is ignored, so text typed before a
				// PharmacySearchViewModel is set is not copied; only later edits reach searchText.
				if (searchViewModel instanceof pharmacysearch.PharmacySearchViewModel) {
					((pharmacysearch.PharmacySearchViewModel) searchViewModel).searchText.set(s.toString());
				}
			}
		});
		// search_button is not in VIEW_IDS, so it is looked up directly in the root view.
		root.findViewById(R.id.search_button).setOnClickListener(view -> {
			if (searchViewModel instanceof pharmacysearch.PharmacySearchViewModel) {
				pharmacysearch.PharmacySearchViewModel search = (pharmacysearch.PharmacySearchViewModel) searchViewModel;
				search.searchRunner.launch(app.ui.UiUtils.getViewModelScope(search), new pharmacysearch.PharmacySearchContinuation(search, null));
			}
		});
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacy_name_search, root, attachToRoot, null);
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

	/**
	 * Refuses every variable id, so the typed setters are the only way to supply the two view
	 * models.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
