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

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.activitystate.AccountActivityState;

import com.flexsave.fismobile.R;

/**
 * Holds the account activity screen: the title, the activity lists, the receipt preview with its
 * image, PDF view and buttons, the action menu and the footer button. The screen state
 * ({@link AccountActivityState}) is its variable: the footer names the action in progress.
 */
public abstract class AccountActivityBinding extends ViewDataBinding {
	public final TextView titleText;
	public final LinearLayout previewLayout;
	public final RecyclerView rows;
	public final RecyclerView recyclerView;
	public final LinearLayout receiptLayout;
	public final ImageView closeButton;
	public final ImageView receiptImage;
	public final PDFView pdfView;
	public final Button retakeButton;
	public final Button uploadButton;
	public final HorizontalMenuView menu;
	public final Button footer;

	public AccountActivityBinding(Object bindingComponent, View root, TextView titleText,
			LinearLayout previewLayout, RecyclerView rows, RecyclerView recyclerView,
			LinearLayout receiptLayout, ImageView closeButton, ImageView receiptImage,
			PDFView pdfView, Button retakeButton, Button uploadButton, HorizontalMenuView menu,
			Button footer) {
		super(bindingComponent, root, 1);
		this.titleText = titleText;
		this.previewLayout = previewLayout;
		this.rows = rows;
		this.recyclerView = recyclerView;
		this.receiptLayout = receiptLayout;
		this.closeButton = closeButton;
		this.receiptImage = receiptImage;
		this.pdfView = pdfView;
		this.retakeButton = retakeButton;
		this.uploadButton = uploadButton;
		this.menu = menu;
		this.footer = footer;
	}

	/** The screen state last bound, or null before the first. */
	public AccountActivityState mState;

	public AccountActivityState getState() {
		return mState;
	}

	/** Binds the screen state; the binding follows its later changes too. */
	public abstract void setState(AccountActivityState state);

	public static AccountActivityBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, null, false,
				null);
	}
}
