/*
 * Builds one beneficiary row. The constructor maps nine slots, the root plus eight views found
 * through VIEW_IDS, and passes them to ItemBeneficiaryBinding. The one variable, a
 * ViewBeneficiaries, arrives through setViewBeneficiaries or setVariable, which raises bit 2 of
 * mDirtyFlags and requests a pass. executeBindings then writes the type label and percentage to
 * the amount row and the percentage input.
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

import com.flexsave.fismobile.R;

/**
 * Concrete binding for one beneficiary row. It looks up the views its base holds and binds no
 * variables.
 */
public final class ViewBeneficiariesItemBinding extends ItemBeneficiaryBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.name_text, 1);
		VIEW_IDS.put(R.id.edit_button, 2);
		VIEW_IDS.put(R.id.percent_layout, 3);
		VIEW_IDS.put(R.id.percent_input, 4);
		VIEW_IDS.put(R.id.input, 5);
		VIEW_IDS.put(R.id.row_amount, 6);
		VIEW_IDS.put(R.id.beneficiaries_error_message, 7);
		VIEW_IDS.put(R.id.divider, 8);
	}

	public ViewBeneficiariesItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private ViewBeneficiariesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[2],
				(LinearLayout) bindings[3], (EditText) bindings[4], (EditText) bindings[5],
				(com.zenrador.fismobile.view.common.DetailsRow) bindings[6], (TextView) bindings[7], (View) bindings[8]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/** The beneficiary the row shows; the adapter fills the row's views from it. */
	public com.zenrador.fismobile.repository.model.account.ViewBeneficiaries mViewBeneficiaries;

	public void setViewBeneficiaries(
			com.zenrador.fismobile.repository.model.account.ViewBeneficiaries viewBeneficiaries) {
		this.mViewBeneficiaries = viewBeneficiaries;
		synchronized (this) {
			// Bit 2 marks the beneficiary as changed; bit 1 is the extra flag that invalidateAll
			// adds.
			mDirtyFlags |= 2L;
		}
		requestRebind();
	}

	public com.zenrador.fismobile.repository.model.account.ViewBeneficiaries getViewBeneficiaries() {
		return mViewBeneficiaries;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Any ViewBeneficiaries is accepted whatever variableId is given. A null variable fails
		// instanceof and returns false, leaving the current beneficiary in place.
		if (variable instanceof com.zenrador.fismobile.repository.model.account.ViewBeneficiaries) {
			setViewBeneficiaries((com.zenrador.fismobile.repository.model.account.ViewBeneficiaries) variable);
			return true;
		}
		return false;
	}

	/**
	 * Shows the beneficiary's type and share on the amount row and the share in the percentage
	 * input (written only when it differs, so the input's watcher does not start another pass).
	 */
	@Override
	public final void executeBindings() {
		long dirty;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setter called during the pass
			// raises the flag again for the next pass.
			dirty = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		com.zenrador.fismobile.repository.model.account.ViewBeneficiaries beneficiary = mViewBeneficiaries;
		// If the beneficiary is null, the views keep their previous text.
		if ((dirty & 2L) != 0 && beneficiary != null) {
			Integer type = beneficiary.getBeneficiaryTypeCde();
			// A null percentage gives an empty string, so the amount row then shows just "%".
			String percentage = beneficiary.getPercentage() == null ? "" : String.valueOf(beneficiary.getPercentage());
			rowAmount.setLabel(getRoot().getContext().getString(
					type != null && type == 1 ? R.string.primary : R.string.contingent));
			rowAmount.setValue(percentage + "%");
			// contentEquals compares characters, so an input already holding the same text is not
			// rewritten and its cursor stays where it is.
			if (!percentage.contentEquals(percentInput.getText())) {
				percentInput.setText(percentage);
			}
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
			// 3 raises both bits, so the first pass after construction also fills the views from
			// any beneficiary already set.
			mDirtyFlags = 3L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
