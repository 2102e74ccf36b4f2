/*
 * Keeps the add prescription form and the prescription inside an AddPrescriptionViewModel in step
 * in both directions. setViewModel copies the stored price and days into the two inputs. From then
 * on, the Watcher subclasses write each edit back into the prescription and call invalidateAll.
 * The next executeBindings then shows the drug name and sets whether the add button is enabled.
 * With any other view model type, or none, the watchers do nothing and a pass only clears the
 * flag.
 */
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
	public Object mViewModel;

	public Object getViewModel() {
		return mViewModel;
	}

	public void setViewModel(Object viewModel) {
		// Assigned before the inputs are filled: setText below fires the watchers, which read
		// mViewModel, so they write the same values straight back and request a pass.
		this.mViewModel = viewModel;
		if (viewModel instanceof zenvilio.AddPrescriptionViewModel) {
			zenvilio.ZenviLioPrescription prescription = ((zenvilio.AddPrescriptionViewModel) viewModel).prescription;
			// The form starts from the editor's prescription (a new one is empty).
			double price = prescription.getPrescriptionPrice().get();
			// A price of 12.5 shows as "12.5"; 0.0 or a negative price leaves the field empty
			// instead of showing "0.0".
			priceInput.setText(price > 0.0 ? String.valueOf(price) : "");
			daysInput.setText(prescription.getPrescriptionDays().get());
		}
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Nonzero until the first pass; every edit sets it back to 1 through invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public final Button addButton;
	public final Button cancelButton;
	public final android.widget.TextView drugNameView;
	public final android.widget.EditText priceInput;
	public final android.widget.EditText daysInput;

	static {
		VIEW_IDS.put(R.id.add_button, 1);
		VIEW_IDS.put(R.id.cancel_button, 2);
		VIEW_IDS.put(R.id.drug_name_view, 3);
		VIEW_IDS.put(R.id.price_input, 4);
		VIEW_IDS.put(R.id.days_input, 5);
	}

	public FragmentAddPrescriptionBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentAddPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.addButton = (Button) bindings[1];
		this.cancelButton = (Button) bindings[2];
		this.drugNameView = (android.widget.TextView) bindings[3];
		this.priceInput = (android.widget.EditText) bindings[4];
		this.daysInput = (android.widget.EditText) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		// Two-way bindings of the price and the days supply to viewModel.prescription.
		priceInput.addTextChangedListener(new Watcher() {
			@Override
			void changed(zenvilio.ZenviLioPrescription prescription, String text) {
				// Text that does not parse gives null, so an empty field or "abc" stores 0.0,
				// while "7.25" stores 7.25.
				Double price = kotlin.text.StringsKt.toDoubleOrNull(text);
				prescription.getPrescriptionPrice().set(price == null ? 0.0 : price);
			}
		});
		daysInput.addTextChangedListener(new Watcher() {
			@Override
			void changed(zenvilio.ZenviLioPrescription prescription, String text) {
				// Days are stored as typed, with no parsing, so an empty field stores an empty
				// string.
				prescription.getPrescriptionDays().set(text);
			}
		});
		// Tags the root so DataBindingUtil can return this binding for the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, root, attachToRoot, null);
	}

	/** Hands the typed text to the view model's prescription and rebinds. */
	private abstract class Watcher implements android.text.TextWatcher {
		/**
		 * Receives the prescription of the current view model and the whole field text after each
		 * edit.
		 */
		abstract void changed(zenvilio.ZenviLioPrescription prescription, String text);

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(android.text.Editable s) {
			// The view model is looked up on every edit, so edits made before setViewModel, or
			// while it holds another type, are not written anywhere.
			if (mViewModel instanceof zenvilio.AddPrescriptionViewModel) {
				changed(((zenvilio.AddPrescriptionViewModel) mViewModel).prescription, s.toString());
				// Schedules the pass that refreshes the drug name and the add button from the
				// updated prescription.
				invalidateAll();
			}
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		if (mViewModel instanceof zenvilio.AddPrescriptionViewModel) {
			zenvilio.ZenviLioPrescription prescription = ((zenvilio.AddPrescriptionViewModel) mViewModel).prescription;
			// When no drug has been chosen yet, the name view gets null and shows nothing.
			com.zenrador.fismobile.repository.model.drugs.Drug drug = prescription.getPrescriptionDrug().get();
			drugNameView.setText(drug == null ? null : drug.getDrugName());
			// Add is enabled once a price and a number of days are entered.
			addButton.setEnabled(prescription.isSubmitEnabled.get());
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
		// Returns false for every id; the view model can only be set through setViewModel.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
