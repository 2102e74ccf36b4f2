/*
 * Fills the contribution preview from a ContributionsViewModel: the amount, tax year label, date,
 * account header and withdrawal bank account name. setViewModel stores the model, sets bit 1 of
 * the dirty flags and requests a rebind. executeBindings clears the flags and rereads the model's
 * MakeContribution each time it runs. The responsibility check box and the submit button are only
 * looked up, and actionView holds the same Button object as submitButton.
 */
package app.databinding;

import android.widget.TextView;
import app.common.MoneyFormatter;
import app.contributions.ContributionsViewModel;
import app.dates.DateFormatter;
import app.extensions.LabelsKt;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import org.threeten.bp.LocalDate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the contribution preview: what is submitted (amount, tax year, date, account, bank
 * account), the responsibility check box and the submit button (also the action view it enables).
 */
public final class FragmentContributionPreviewBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		// Stored untyped; only a ContributionsViewModel is read later.
		this.viewModel = viewModel;
		synchronized (this) {
			// Setting the bit keeps hasPendingBindings true until the next pass runs.
			mDirtyFlags |= 1L;
		}
		requestRebind();
	}


	/**
	 * Maps view ids to slots in the nine-entry array; slot 0 is the root LinearLayout.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final CheckBox responsibilityCheckBox;
	public final Button actionView;
	public final Button submitButton;
	public final TextView previewAmountView;
	public final TextView previewYearView;
	public final TextView previewDateView;
	public final TextView previewAccountView;
	public final TextView previewFromView;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.responsibility_check_box, 1);
		VIEW_IDS.put(R.id.submit_button, 3);
		VIEW_IDS.put(R.id.preview_amount_view, 4);
		VIEW_IDS.put(R.id.preview_year_view, 5);
		VIEW_IDS.put(R.id.preview_date_view, 6);
		VIEW_IDS.put(R.id.preview_account_view, 7);
		VIEW_IDS.put(R.id.preview_from_view, 8);
	}

	public FragmentContributionPreviewBinding(View root, DataBindingComponent bindingComponent) {
		// Nine slots, the root included.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private FragmentContributionPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.responsibilityCheckBox = (CheckBox) bindings[1];
		this.submitButton = (Button) bindings[3];
		// The check box enables the submit button (the action view).
		this.actionView = submitButton;
		this.previewAmountView = (TextView) bindings[4];
		this.previewYearView = (TextView) bindings[5];
		this.previewDateView = (TextView) bindings[6];
		this.previewAccountView = (TextView) bindings[7];
		this.previewFromView = (TextView) bindings[8];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the first pass, which writes the text if a model is
		// already set.
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Cleared before the model is read; this pass does not test whether any flag was set.
			mDirtyFlags = 0L;
		}
		// The contribution to submit: amount, tax year, date, the HSA and the bank account drawn from.
		if (viewModel instanceof ContributionsViewModel) {
			// Runs only when viewModel is a ContributionsViewModel; a null or other model leaves
			// the text views unchanged.
			MakeContribution contribution = ((ContributionsViewModel) viewModel).getMakeContribution();
			// The amount is held in cents; a null value blanks the amount text.
			Long cents = contribution.getContributionAmount().getValue();
			Account account = contribution.getAccount().get();
			ExternalBankAccountInfo from = contribution.getWithdrawalAccount().get();
			LocalDate date = contribution.getContributionDate().get();
			// Dividing by 100.0 keeps the cents as a fraction: 12345 cents becomes 123.45 for
			// formatCurrency, where dividing by the integer 100 would give 123.
			previewAmountView.setText(cents == null ? null : MoneyFormatter.formatCurrency(cents / 100.0));
			// The tax year maps to a string resource through labelRes and is always set, unlike
			// the fields that may blank.
			previewYearView.setText(getRoot().getContext().getString(LabelsKt.labelRes(contribution.getContributionYear())));
			// A null date blanks the text; otherwise DateFormatter decides the shown form.
			previewDateView.setText(date == null ? null : DateFormatter.format(date));
			// A missing account blanks the text; otherwise its display header is shown.
			previewAccountView.setText(account == null ? null : account.getDisplayHeader());
			// Shows the withdrawal account's name; a missing account blanks it.
			previewFromView.setText(from == null ? null : from.getName());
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
