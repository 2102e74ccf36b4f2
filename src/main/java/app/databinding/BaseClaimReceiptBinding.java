/*
 * Exposes the receipt image of fragment_claim_receipt to code that holds the
 * FragmentClaimReceiptBinding type, through getReceiptImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds the receipt image of fragment_claim_receipt.
 */
public abstract class BaseClaimReceiptBinding extends FragmentClaimReceiptBinding {
	public final ImageView claimReceiptImage;

	public BaseClaimReceiptBinding(Object bindingComponent, View root, ImageView claimReceiptImage) {
		super(bindingComponent, root, 0);
		this.claimReceiptImage = claimReceiptImage;
	}

	@Override
	public ImageView getReceiptImageView() {
		return claimReceiptImage;
	}

	/** The layout has no variables. */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable id belongs to this layout, so every id is refused.
		return false;
	}
}
