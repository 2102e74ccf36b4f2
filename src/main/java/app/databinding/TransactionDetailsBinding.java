/*
 * Binds the transaction details screen. setTransaction stores the transaction and marks bit 1,
 * setViewState marks bit 0, and invalidateAll sets bit 2; each schedules a rebind. executeBindings
 * reads and clears the bits under the lock, derives texts, visibilities and a claim status from
 * the stored transaction, and writes them to the detail rows, header, status icon and labels.
 * Every row update is gated by mask 6, while the status label text uses mask 7. Views come from
 * one 38-slot array filled by binding tag and by VIEW_IDS.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.details.TransactionDisplayHelper;
import app.adapters.BindingAdapters;
import app.common.MoneyFormatter;
import app.dates.DateFormats;
import app.status.ClaimStatus;
import app.transaction.TransactionDetailsViewModel;
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.flexsave.fismobile.R;
import com.github.barteksc.pdfviewer.PDFView;
import java.util.Date;

public final class TransactionDetailsBinding extends BaseTransactionDetailsBinding {

	/**
	 * Slots 18 to 37 are found by view id through this table; slots below 18 come from binding
	 * tags.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	// bit 0: view state, bit 1: transaction, bit 2: invalidate all
	public long mDirtyFlags = -1L;
	/**
	 * Slots 4 to 17 are kept as fields of this class, not of the base. executeBindings refreshes
	 * them when the transaction or invalidate-all bit is set.
	 */
	public final DetailsRow typeRow;
	public final DetailsRow taxYearRow;
	public final DetailsRow preTaxRow;
	public final DetailsRow postTaxRow;
	public final LinearLayout depositLayout;
	public final DetailsRow totalRow;
	public final DetailsRow appliedRow;
	public final DetailsRow forfeitedRow;
	public final TextView headerText;
	public final DetailsRow serviceDateRow;
	public final DetailsRow dateRow;
	public final DetailsRow descriptionRow;
	public final DetailsRow claimantRow;
	public final DetailsRow claimIdRow;

	static {
		VIEW_IDS.put(R.id.ic_rotate, 18);
		VIEW_IDS.put(R.id.ic_close, 19);
		VIEW_IDS.put(R.id.transaction_details_layout, 20);
		VIEW_IDS.put(R.id.details_amount, 21);
		VIEW_IDS.put(R.id.transaction_details_menu, 22);
		VIEW_IDS.put(R.id.row_amount, 23);
		VIEW_IDS.put(R.id.account_name, 24);
		VIEW_IDS.put(R.id.service_code, 25);
		VIEW_IDS.put(R.id.use_provider, 26);
		VIEW_IDS.put(R.id.reimburse_method, 27);
		VIEW_IDS.put(R.id.check_number, 28);
		VIEW_IDS.put(R.id.reimburse_date, 29);
		VIEW_IDS.put(R.id.hsa_transaction, 30);
		VIEW_IDS.put(R.id.merchant_name, 31);
		VIEW_IDS.put(R.id.transaction_details_action, 32);
		VIEW_IDS.put(R.id.receipts_recycler, 33);
		VIEW_IDS.put(R.id.image_preview_layout, 34);
		VIEW_IDS.put(R.id.image_preview, 35);
		VIEW_IDS.put(R.id.pdf_view, 36);
		VIEW_IDS.put(R.id.submit_button, 37);
	}

	public TransactionDetailsBinding(View root, DataBindingComponent bindingComponent) {
		// There are 38 slots in all: slot 0 is the root LinearLayout, and the rest are detail
		// views, either passed to the base or kept here.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, VIEW_IDS));
	}

	private TransactionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (DetailsRow) bindings[24], (DetailsRow) bindings[28], (TextView) bindings[21],
				(DetailsRow) bindings[30], (ImageView) bindings[19], (ImageView) bindings[18], (ImageView) bindings[35],
				(LinearLayout) bindings[34], (DetailsRow) bindings[31],
				(PDFView) bindings[36], (RecyclerView) bindings[33], (DetailsRow) bindings[29], (DetailsRow) bindings[27],
				(DetailsRow) bindings[23], (DetailsRow) bindings[25], (ImageView) bindings[2], (TextView) bindings[3],
				(Button) bindings[37], (TextView) bindings[1],
				(TextView) bindings[32], (LinearLayout) bindings[20], (HorizontalMenuView) bindings[22],
				(DetailsRow) bindings[26]);
		((LinearLayout) bindings[0]).setTag(null);
		// Each tagged view has its binding tag cleared once it is in its slot; the views found by
		// id keep their tags.
		this.typeRow = (DetailsRow) bindings[10];
		this.typeRow.setTag(null);
		this.taxYearRow = (DetailsRow) bindings[11];
		this.taxYearRow.setTag(null);
		this.preTaxRow = (DetailsRow) bindings[12];
		this.preTaxRow.setTag(null);
		this.postTaxRow = (DetailsRow) bindings[13];
		this.postTaxRow.setTag(null);
		this.depositLayout = (LinearLayout) bindings[14];
		this.depositLayout.setTag(null);
		this.totalRow = (DetailsRow) bindings[15];
		this.totalRow.setTag(null);
		this.appliedRow = (DetailsRow) bindings[16];
		this.appliedRow.setTag(null);
		this.forfeitedRow = (DetailsRow) bindings[17];
		this.forfeitedRow.setTag(null);
		this.headerText = (TextView) bindings[4];
		this.headerText.setTag(null);
		this.serviceDateRow = (DetailsRow) bindings[5];
		this.serviceDateRow.setTag(null);
		this.dateRow = (DetailsRow) bindings[6];
		this.dateRow.setTag(null);
		this.descriptionRow = (DetailsRow) bindings[7];
		this.descriptionRow.setTag(null);
		this.claimantRow = (DetailsRow) bindings[8];
		this.claimantRow.setTag(null);
		this.claimIdRow = (DetailsRow) bindings[9];
		this.claimIdRow.setTag(null);
		this.statusIcon.setTag(null);
		this.statusLabel.setTag(null);
		this.dateLabel.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets bit 2 so the first pass fills every row and the status label.
		invalidateAll();
	}

	/** Inflates fragment_transaction_details, whose binding is this class. */
	public static TransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// The cast fails with a ClassCastException if the layout's binding is another
		// BaseTransactionDetailsBinding subclass.
		return (TransactionDetailsBinding) BaseTransactionDetailsBinding.inflate(inflater, root, attachToRoot);
	}

	@Override
	public final void setTransaction(Transaction transaction) {
		this.mTransaction = transaction;
		synchronized (this) {
			// Bit 1 passes masks 6 and 7, so a new transaction rebuilds every row and the status
			// label text.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(77);
		requestRebind();
	}

	// The view state only marks the binding dirty; it is not kept.
	@Override
	public final void setViewState(TransactionDetailsViewModel viewState) {
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(80);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reading and clearing under the same lock the setters use means a bit set during this
		// pass survives to the next one instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Transaction transaction = mTransaction;
		Double forfeitedAmount = null;
		String transactionType = null;
		int depositVisibility;
		int taxAmtVisibility;
		String statusText;
		String headerTitle;
		String appliedText;
		int taxYearVisibility;
		String claimId;
		String description;
		String totalText;
		String postTaxText;
		String preTaxText;
		String serviceDateText;
		String forfeitedText;
		String claimant;
		ClaimStatus status;
		String taxYear;
		String dateText;
		// Example: after only setViewState the flags are 1. 1 & 7 computes the status text, but 1
		// & 6 is 0, so the row values fall to the null placeholders below.
		if ((dirtyFlags & 7L) != 0L) {
			statusText = TransactionDisplayHelper.formatTitle(transaction, getRoot().getContext());
			// Bits 1 and 2 both mean the transaction must be read again. After invalidateAll the
			// flags are 4, and 4 & 6 is 4.
			long transactionDirty = dirtyFlags & 6L;
			if (transactionDirty != 0L) {
				boolean isDepositDetails = transaction.isDepositDetails();
				boolean hasTaxAmt = transaction.getHasTaxAmt();
				claimId = transaction.getClaimId();
				description = transaction.getDescription();
				DepositDetails depositDetails = transaction.getDepositDetails();
				double postTaxAmt = transaction.getPostTaxAmtDouble();
				transactionType = transaction.getGetTransactionType();
				double preTaxAmt = transaction.getPreTaxAmtDouble();
				Date date = transaction.getDate();
				Date serviceStartDate = transaction.getServiceStartDate();
				boolean hasTaxYear = transaction.getHasTaxYear();
				taxYear = transaction.getTaxYear();
				claimant = transaction.getClaimant();
				if (transactionDirty != 0L) {
					dirtyFlags |= isDepositDetails ? 0x40L | 0x100L : 0x20L | 0x80L;
				}
				if ((dirtyFlags & 6L) != 0L) {
					dirtyFlags |= hasTaxAmt ? 0x10L : 0x8L;
				}
				if ((dirtyFlags & 6L) != 0L) {
					dirtyFlags |= hasTaxYear ? 0x400L : 0x200L;
				}
				// The status is derived once here and used only in the row update block, for the
				// icon and the label color.
				status = TransactionDisplayHelper.getStatus(transaction);
				// Deposit details use the transaction_details string; any other transaction uses
				// transaction_details_header.
				headerTitle = isDepositDetails
						? headerText.getResources().getString(R.string.transaction_details)
						: headerText.getResources().getString(R.string.transaction_details_header);
				// The deposit block shows only for deposit details, the pre-tax and post-tax rows
				// share the hasTaxAmt visibility, and the tax year row follows hasTaxYear. Hidden
				// ones are GONE, so they take no space.
				depositVisibility = isDepositDetails ? View.VISIBLE : View.GONE;
				taxAmtVisibility = hasTaxAmt ? View.VISIBLE : View.GONE;
				postTaxText = MoneyFormatter.formatCurrency(postTaxAmt);
				preTaxText = MoneyFormatter.formatCurrency(preTaxAmt);
				dateText = DateFormats.formatDate(date);
				serviceDateText = DateFormats.formatDate(serviceStartDate);
				taxYearVisibility = hasTaxYear ? View.VISIBLE : View.GONE;
				Double appliedAmount;
				// Without deposit details both amounts stay null; forfeitedAmount keeps the null
				// it was declared with.
				if (depositDetails != null) {
					forfeitedAmount = depositDetails.getForfeitedAmount();
					appliedAmount = depositDetails.getAppliedAmount();
				} else {
					appliedAmount = null;
				}
				forfeitedText = MoneyFormatter.formatCurrency(forfeitedAmount);
				// Null amounts count as zero only in the total; the applied and forfeited texts
				// are formatted from the raw, possibly null values.
				double forfeited = forfeitedAmount == null ? 0.0 : forfeitedAmount.doubleValue();
				double applied = appliedAmount != null ? appliedAmount.doubleValue() : 0.0;
				appliedText = MoneyFormatter.formatCurrency(appliedAmount);
				// Example: applied 120.00 and forfeited 30.00 give a total formatted from 150.0,
				// while applied 120.00 with no forfeited amount gives 120.0.
				totalText = MoneyFormatter.formatCurrency(applied + forfeited);
			} else {
				// These placeholders never reach the views: this branch means bits 1 and 2 are
				// clear, so the row update block below is skipped.
				taxYear = null;
				totalText = null;
				appliedText = null;
				preTaxText = null;
				postTaxText = null;
				status = null;
				forfeitedText = null;
				headerTitle = null;
				serviceDateText = null;
				dateText = null;
				description = null;
				claimant = null;
				claimId = null;
				taxYearVisibility = 0;
				depositVisibility = 0;
				taxAmtVisibility = 0;
			}
		} else {
			// With no bit of 7 set, neither update block runs, so these values only satisfy
			// definite assignment.
			taxYear = null;
			totalText = null;
			appliedText = null;
			preTaxText = null;
			postTaxText = null;
			status = null;
			forfeitedText = null;
			headerTitle = null;
			serviceDateText = null;
			dateText = null;
			description = null;
			claimant = null;
			claimId = null;
			statusText = null;
			taxYearVisibility = 0;
			depositVisibility = 0;
			taxAmtVisibility = 0;
		}
		// Every row, visibility, the header, status icon, sticker color and date label are written
		// only when the transaction was read again.
		if ((dirtyFlags & 6L) != 0L) {
			this.typeRow.setValue(transactionType);
			this.taxYearRow.setVisibility(taxYearVisibility);
			this.taxYearRow.setValue(taxYear);
			this.preTaxRow.setVisibility(taxAmtVisibility);
			this.preTaxRow.setValue(preTaxText);
			this.postTaxRow.setVisibility(taxAmtVisibility);
			this.postTaxRow.setValue(postTaxText);
			this.depositLayout.setVisibility(depositVisibility);
			this.totalRow.setValue(totalText);
			this.appliedRow.setValue(appliedText);
			this.forfeitedRow.setValue(forfeitedText);
			BindingAdapters.setText(this.headerText, headerTitle);
			this.serviceDateRow.setValue(serviceDateText);
			this.dateRow.setValue(dateText);
			this.descriptionRow.setValue(description);
			this.claimantRow.setValue(claimant);
			this.claimIdRow.setValue(claimId);
			ImageView iconView = this.statusIcon;
			Context context = iconView.getContext();
			// A null status falls back to ClaimStatus.UNKNOWN for both the icon drawable and the
			// label color.
			int statusIconRes = (status == null ? ClaimStatus.UNKNOWN : status).getStatusIcon();
			iconView.setImageDrawable(ContextCompat.getDrawable(context, statusIconRes));
			TextView labelView = this.statusLabel;
			labelView.setTextColor(ContextCompat.getColor(labelView.getContext(),
					(status == null ? ClaimStatus.UNKNOWN : status).getStickerColor()));
			// The date label shows the same formatted date as dateRow.
			BindingAdapters.setText(this.dateLabel, dateText);
		}
		// Any of the three bits refreshes the label text, including bit 0 on its own.
		if ((dirtyFlags & 7L) != 0L) {
			this.statusLabel.setText(statusText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True from any setter or invalidateAll until the next executeBindings clears the
			// flags.
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 4 rather than OR-ing it in is enough, because bit 2 alone passes both
			// masks and refreshes everything.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
