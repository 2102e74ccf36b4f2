/*
 * Concrete binding for the account activity details layout: mapBindings gathers the root and
 * fourteen id-mapped views into a fifteen-slot array, and the private constructor casts each slot
 * to its field, from the header text through the receipt preview and its three buttons. setItem
 * keeps an item reference and schedules a pass, inflate builds the binding through
 * DataBindingUtil, and executeBindings itself only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import com.flexsave.fismobile.R;

/**
 * Holds the account activity details screen: the header text, the action menu, the details
 * sections, receipts list and expense details, and the receipt preview with its buttons. Nothing
 * is bound.
 */
public final class FragmentAccountActivityDetailsBinding extends ViewDataBinding {
	/** Layout variable item. */
	public Object item;

	/**
	 * Replaces any earlier item and calls requestRebind; mDirtyFlags is not changed here.
	 */
	public void setItem(Object item) {
		this.item = item;
		requestRebind();
	}


	/**
	 * Slots 1 to 14 follow field order, so the receipt preview views sit at 9 to 14; slot 0 is the
	 * root, hence 15 for mapBindings.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView headerText;
	public final HorizontalMenuView horizontalMenu;
	public final LinearLayout detailsLayout;
	public final LinearLayout detailsContainer;
	public final LinearLayout receiptsSection;
	public final RecyclerView receiptsList;
	public final LinearLayout expenseDetailsLayout;
	public final Button expenseDetailsButton;
	public final LinearLayout previewLayout;
	public final ImageView receiptImage;
	public final PDFView receiptPdf;
	public final Button viewReceiptButton;
	public final Button changeReceiptButton;
	public final Button uploadReceiptButton;

	static {
		VIEW_IDS.put(R.id.header_text, 1);
		VIEW_IDS.put(R.id.horizontal_menu, 2);
		VIEW_IDS.put(R.id.details_layout, 3);
		VIEW_IDS.put(R.id.details_container, 4);
		VIEW_IDS.put(R.id.receipts_section, 5);
		VIEW_IDS.put(R.id.receipts_list, 6);
		VIEW_IDS.put(R.id.expense_details_layout, 7);
		VIEW_IDS.put(R.id.expense_details_button, 8);
		VIEW_IDS.put(R.id.preview_layout, 9);
		VIEW_IDS.put(R.id.receipt_image, 10);
		VIEW_IDS.put(R.id.receipt_pdf, 11);
		VIEW_IDS.put(R.id.view_receipt_button, 12);
		VIEW_IDS.put(R.id.change_receipt_button, 13);
		VIEW_IDS.put(R.id.upload_receipt_button, 14);
	}

	public FragmentAccountActivityDetailsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null,
				VIEW_IDS));
	}

	private FragmentAccountActivityDetailsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.headerText = (TextView) bindings[1];
		this.horizontalMenu = (HorizontalMenuView) bindings[2];
		this.detailsLayout = (LinearLayout) bindings[3];
		this.detailsContainer = (LinearLayout) bindings[4];
		this.receiptsSection = (LinearLayout) bindings[5];
		this.receiptsList = (RecyclerView) bindings[6];
		this.expenseDetailsLayout = (LinearLayout) bindings[7];
		this.expenseDetailsButton = (Button) bindings[8];
		this.previewLayout = (LinearLayout) bindings[9];
		this.receiptImage = (ImageView) bindings[10];
		// Slot 11 must be a PDFView; the cast fails on any other view type.
		this.receiptPdf = (PDFView) bindings[11];
		this.viewReceiptButton = (Button) bindings[12];
		this.changeReceiptButton = (Button) bindings[13];
		this.uploadReceiptButton = (Button) bindings[14];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * With attachToRoot true the inflated root is added to the parent; with false the parent only
	 * supplies layout parameters.
	 */
	public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_details, root,
				attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No layout variable id is accepted; setItem is the only way to store the item.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	/**
	 * Reads under the same lock that executeBindings and invalidateAll write with, so a flag
	 * raised on another thread is seen.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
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
