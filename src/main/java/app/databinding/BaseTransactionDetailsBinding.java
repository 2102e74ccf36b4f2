package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.TransactionDetailsViewModel;
import com.flexsave.fismobile.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

/**
 * Holds the views of fragment_transaction_details: the details rows, status, menu and receipts of
 * one transaction, and its receipt preview (image or PDF). The transaction is kept in
 * mTransaction; subclasses implement setTransaction and setViewState.
 */
public abstract class BaseTransactionDetailsBinding extends ViewDataBinding {
	public Transaction mTransaction;
	public final DetailsRow accountName;
	public final DetailsRow checkNumber;
	public final TextView detailsAmount;
	public final DetailsRow hsaTransaction;
	public final ImageView icClose;
	public final ImageView icRotate;
	public final ImageView imagePreview;
	public final LinearLayout imagePreviewLayout;
	public final DetailsRow merchantName;
	public final PDFView pdfView;
	public final RecyclerView receiptsRecycler;
	public final DetailsRow reimburseDate;
	public final DetailsRow reimburseMethod;
	public final DetailsRow rowAmount;
	public final DetailsRow serviceCode;
	public final ImageView statusIcon;
	public final TextView statusLabel;
	public final Button submitButton;
	public final TextView dateLabel;
	public final TextView transactionDetailsAction;
	public final LinearLayout transactionDetailsLayout;
	public final HorizontalMenuView transactionDetailsMenu;
	public final DetailsRow useProvider;

	public BaseTransactionDetailsBinding(Object bindingComponent, View root, DetailsRow accountName,
			DetailsRow checkNumber, TextView detailsAmount, DetailsRow hsaTransaction, ImageView icClose,
			ImageView icRotate, ImageView imagePreview, LinearLayout imagePreviewLayout, DetailsRow merchantName,
			PDFView pdfView, RecyclerView receiptsRecycler, DetailsRow reimburseDate, DetailsRow reimburseMethod,
			DetailsRow rowAmount, DetailsRow serviceCode, ImageView statusIcon, TextView statusLabel,
			Button submitButton, TextView dateLabel, TextView transactionDetailsAction,
			LinearLayout transactionDetailsLayout, HorizontalMenuView transactionDetailsMenu, DetailsRow useProvider) {
		super(bindingComponent, root, 0);
		this.accountName = accountName;
		this.checkNumber = checkNumber;
		this.detailsAmount = detailsAmount;
		this.hsaTransaction = hsaTransaction;
		this.icClose = icClose;
		this.icRotate = icRotate;
		this.imagePreview = imagePreview;
		this.imagePreviewLayout = imagePreviewLayout;
		this.merchantName = merchantName;
		this.pdfView = pdfView;
		this.receiptsRecycler = receiptsRecycler;
		this.reimburseDate = reimburseDate;
		this.reimburseMethod = reimburseMethod;
		this.rowAmount = rowAmount;
		this.serviceCode = serviceCode;
		this.statusIcon = statusIcon;
		this.statusLabel = statusLabel;
		this.submitButton = submitButton;
		this.dateLabel = dateLabel;
		this.transactionDetailsAction = transactionDetailsAction;
		this.transactionDetailsLayout = transactionDetailsLayout;
		this.transactionDetailsMenu = transactionDetailsMenu;
		this.useProvider = useProvider;
	}

	public abstract void setTransaction(Transaction transaction);

	/** Same as {@link #setViewState}: the details screen hands its view model in under this name. */
	public void setViewModel(TransactionDetailsViewModel viewModel) {
		setViewState(viewModel);
	}

	// The details screen reads the views under the names of what they show; each name below is
	// the view of this layout that plays that part.

	/** The amount in large type at the top of the details. */
	public TextView getTotalAmountText() {
		return detailsAmount;
	}

	/** The amount row of the details list. */
	public DetailsRow getTotalAmountRow() {
		return rowAmount;
	}

	/** The account the transaction belongs to. */
	public DetailsRow getAccountRow() {
		return accountName;
	}

	/** Whether the provider was paid directly (card transactions). */
	public DetailsRow getPayProviderRow() {
		return useProvider;
	}

	/** How the claim was reimbursed. */
	public DetailsRow getReimbMethodRow() {
		return reimburseMethod;
	}

	/** When the claim was reimbursed. */
	public DetailsRow getReimbDateRow() {
		return reimburseDate;
	}

	/** The check trace number of a check reimbursement. */
	public DetailsRow getCheckTraceRow() {
		return checkNumber;
	}

	/** The merchant of a card transaction. */
	public DetailsRow getMerchantRow() {
		return merchantName;
	}

	/** The service category code of the transaction. */
	public DetailsRow getSccRow() {
		return serviceCode;
	}

	/** The HSA transaction type. */
	public DetailsRow getHsaTypeRow() {
		return hsaTransaction;
	}

	/** The notice of a foreign-currency transaction, hidden until the screen shows it. */
	public TextView getFxNoticeView() {
		return transactionDetailsAction;
	}

	/** The receipts already sent for the transaction, one horizontal row. */
	public RecyclerView getReceiptsList() {
		return receiptsRecycler;
	}

	/** The action menu of the transaction (add receipt, mark as ineligible). */
	public HorizontalMenuView getMenuView() {
		return transactionDetailsMenu;
	}

	/** The details shown while no receipt is previewed. */
	public LinearLayout getDetailsLayout() {
		return transactionDetailsLayout;
	}

	/** The receipt preview, shown instead of the details. */
	public LinearLayout getReceiptLayout() {
		return imagePreviewLayout;
	}

	/** The previewed receipt picture. */
	public ImageView getReceiptImage() {
		return imagePreview;
	}

	/** Opens the previewed picture full screen. */
	public ImageView getZoomButton() {
		return icRotate;
	}

	/** Closes the receipt preview. */
	public ImageView getReceiptActionButton() {
		return icClose;
	}

	/** Uploads the previewed receipt. */
	public Button getUploadButton() {
		return submitButton;
	}

	/** The line under the status: the transaction date, or "preview receipt" while previewing. */
	public TextView getReceiptStatusText() {
		return dateLabel;
	}

	public abstract void setViewState(TransactionDetailsViewModel viewState);

	public static BaseTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, root, attachToRoot, null);
	}

	/** Sets the transaction for variable id 77 and the view state for id 80. */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (variableId == 77) {
			setTransaction((Transaction) variable);
			return true;
		}
		if (variableId == 80) {
			setViewState((TransactionDetailsViewModel) variable);
			return true;
		}
		return false;
	}
}
