/*
 * Abstract holder whose subclass constructor supplies the three TextViews for a pending transfer
 * row. The base call passes a local field count of 0, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one pending transfer row's total amount, requested date and available date.
 */
public abstract class PendingTransferItemBinding extends ViewDataBinding {
	public final TextView totalAmount;
	public final TextView dateRequested;
	public final TextView dateAvailable;

	public PendingTransferItemBinding(Object bindingComponent, View root, TextView totalAmount,
			TextView dateRequested, TextView dateAvailable) {
		super(bindingComponent, root, 0);
		this.totalAmount = totalAmount;
		this.dateRequested = dateRequested;
		this.dateAvailable = dateAvailable;
	}
}
