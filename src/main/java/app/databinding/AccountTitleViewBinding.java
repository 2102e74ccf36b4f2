package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the account title texts and the checkbox that expands or collapses the title.
 */
public abstract class AccountTitleViewBinding extends ViewDataBinding {
	public final TextView title;
	public final TextView titleText;
	public final CheckBox expandCheckbox;

	public AccountTitleViewBinding(Object bindingComponent, View root, TextView title,
			TextView titleText, CheckBox expandCheckbox) {
		super(bindingComponent, root, 0);
		this.title = title;
		this.titleText = titleText;
		this.expandCheckbox = expandCheckbox;
	}
}
