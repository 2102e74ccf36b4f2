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
