package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * The binding of fragment_claim_receipt as the claim receipt screen sees it: the view that shows
 * the receipt picture. {@link ClaimReceiptBinding} is the class the layout is bound with.
 */
public abstract class FragmentClaimReceiptBinding extends ViewDataBinding {

	protected FragmentClaimReceiptBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	/** The image view the decoded receipt is shown in. */
	public abstract ImageView getReceiptImageView();

	public static FragmentClaimReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_claim_receipt, root, attachToRoot, null);
	}
}
