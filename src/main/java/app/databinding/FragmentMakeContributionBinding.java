/*
 * Binds the make-contribution form to a ContributionsViewModel given through setViewModel. The
 * binding listens to the contribution's account, withdrawal account and date observables. Any
 * change sets the view-model bit and requests a rebind, and executeBindings then copies the year
 * selection and the three labels from the model. In the other direction, a listener on the year
 * buttons writes each picked year back into the contribution. Two dirty bits are used: 0x1 for the
 * view model and its observables and 0x2 for invalidateAll, and either one triggers the refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import app.contributions.ContributionsViewModel;
import app.dates.DateFormatter;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import org.threeten.bp.LocalDate;
import app.contributions.ValueRadioGroup;

import kotlin.Unit;

/**
 * Holds the account, withdrawal, year, amount and summary views and the submit button of the make-
 * contribution form. The year buttons are bound both ways to the view model's contribution year.
 */
public final class FragmentMakeContributionBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public ContributionsViewModel mViewModel;

	public ContributionsViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Moves the three callbacks from the old view model to the new one, so only the current model
	 * can trigger rebinds. Setting the same model again removes and re-adds them, leaving one
	 * registration each, and passing null leaves nothing observed.
	 */
	public void setViewModel(ContributionsViewModel viewModel) {
		ContributionsViewModel previous = this.mViewModel;
		if (previous != null) {
			previous.getMakeContribution().getAccount().removeOnPropertyChangedCallback(rebind);
			previous.getMakeContribution().getWithdrawalAccount().removeOnPropertyChangedCallback(rebind);
			previous.getMakeContribution().getContributionDate().removeOnPropertyChangedCallback(rebind);
		}
		this.mViewModel = viewModel;
		// The labels follow the chosen account, the account drawn from and the date.
		if (viewModel != null) {
			viewModel.getMakeContribution().getAccount().addOnPropertyChangedCallback(rebind);
			viewModel.getMakeContribution().getWithdrawalAccount().addOnPropertyChangedCallback(rebind);
			viewModel.getMakeContribution().getContributionDate().addOnPropertyChangedCallback(rebind);
		}
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}


	/**
	 * One instance is shared by all three observables, so a change in any of them rebinds the
	 * whole form. It locks on the binding so it updates the same flags that executeBindings reads
	 * and clears.
	 */
	private final androidx.databinding.Observable.OnPropertyChangedCallback rebind =
			new androidx.databinding.Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
					synchronized (FragmentMakeContributionBinding.this) {
						mDirtyFlags |= 0x1L;
					}
					requestRebind();
				}
			};

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final LinearLayout contributionAccountCell;
	public final TextView contributionAccountLabelView;
	public final TextView contributionWithdrawalLabelView;
	public final ValueRadioGroup contributionYearButtons;
	public final TextView previousYearContributionNotSupportedHintView;
	public final EditText contributionAmountView;
	public final ContributionSummaryView contributionSummaryView;
	/** The same view as contributionSummaryView. */
	public final ContributionSummaryView summaryView;
	public final Button contributionButton;
	public final TextView contributionDateView;
	/**
	 * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.contribution_account_cell, 1);
		VIEW_IDS.put(R.id.contribution_account_label_view, 2);
		VIEW_IDS.put(R.id.contribution_withdrawal_label_view, 3);
		VIEW_IDS.put(R.id.contribution_year_buttons, 4);
		VIEW_IDS.put(R.id.previous_year_contribution_not_supported_hint_view, 5);
		VIEW_IDS.put(R.id.contribution_amount_view, 6);
		VIEW_IDS.put(R.id.contribution_summary_view, 7);
		VIEW_IDS.put(R.id.contribution_button, 8);
		VIEW_IDS.put(R.id.contribution_date_view, 9);
	}

	public FragmentMakeContributionBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
	}

	private FragmentMakeContributionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.contributionAccountCell = (LinearLayout) bindings[1];
		this.contributionAccountLabelView = (TextView) bindings[2];
		this.contributionWithdrawalLabelView = (TextView) bindings[3];
		this.contributionYearButtons = (ValueRadioGroup) bindings[4];
		this.previousYearContributionNotSupportedHintView = (TextView) bindings[5];
		this.contributionAmountView = (EditText) bindings[6];
		this.contributionSummaryView = (ContributionSummaryView) bindings[7];
		this.summaryView = contributionSummaryView;
		this.contributionButton = (Button) bindings[8];
		this.contributionDateView = (TextView) bindings[9];
		// A checked year is stored in the contribution as the user picks it.
		contributionYearButtons.addOnValueChangedListener(value -> {
			// Reads mViewModel each time the selection changes, so a view model set after
			// construction is used. A missing view model, or a value that is not a
			// PendingContributionYearEnumeration, is ignored.
			ContributionsViewModel viewModel = mViewModel;
			if (viewModel != null && value instanceof PendingContributionYearEnumeration) {
				viewModel.getMakeContribution().setContributionYear((PendingContributionYearEnumeration) value);
			}
			return Unit.INSTANCE;
		});
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentMakeContributionBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_make_contribution, root, attachToRoot, null);
	}

	/**
	 * No variable id is accepted here; the view model reaches this binding only through
	 * setViewModel.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// The flags are copied and cleared under the lock. A change that arrives while the views
		// are updating therefore sets a fresh bit and schedules another pass instead of being
		// lost.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ContributionsViewModel viewModel = mViewModel;
		// Runs when either bit is set, for example 0x2 & 0x3 = 2 after invalidateAll, or 1 after a
		// callback. With no view model the flags are still cleared and the views keep their
		// previous text.
		if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
			// The year is read on each pass but not observed, so a year changed elsewhere shows
			// only when another bit triggers a pass.
			contributionYearButtons.setSelectedValue(viewModel.getMakeContribution().getContributionYear());
			MakeContribution contribution = viewModel.getMakeContribution();
			Account account = contribution.getAccount().get();
			ExternalBankAccountInfo from = contribution.getWithdrawalAccount().get();
			LocalDate date = contribution.getContributionDate().get();
			// Each label is set to null when its value is absent, so no stale text remains.
			contributionAccountLabelView.setText(account == null ? null : account.getDisplayHeader());
			contributionWithdrawalLabelView.setText(from == null ? null : from.getName());
			contributionDateView.setText(date == null ? null : DateFormatter.format(date));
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
			// Uses bit 0x2 rather than 0x1, which keeps it distinct from view-model changes while
			// it still matches the 0x3 test.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
