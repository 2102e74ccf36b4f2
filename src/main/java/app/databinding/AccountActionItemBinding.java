/*
 * Data-binding holder for one account action row: the constructor takes the row's root view and
 * its label and icon views, hands the root to ViewDataBinding and keeps both children in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the label text and the icon of one account action entry.
 */
public abstract class AccountActionItemBinding extends ViewDataBinding {
	public final TextView accountItemActionLabel;
	public final ImageView accountItemActionImageLabel;

	public AccountActionItemBinding(Object bindingComponent, View root,
			TextView accountItemActionLabel, ImageView accountItemActionImageLabel) {
		// The 0 is ViewDataBinding's count of local observable fields, so this binding observes no
		// variables.
		super(bindingComponent, root, 0);
		this.accountItemActionLabel = accountItemActionLabel;
		this.accountItemActionImageLabel = accountItemActionImageLabel;
	}
}
