/*
 * Exposes the clear button of the clear-username layout as a typed field, with no layout
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the clear username button.
 */
public abstract class ClearUsernameBinding extends ViewDataBinding {
	public final Button clearButton;

	public ClearUsernameBinding(Object bindingComponent, View root, Button clearButton) {
		super(bindingComponent, root, 0);
		this.clearButton = clearButton;
	}
}
