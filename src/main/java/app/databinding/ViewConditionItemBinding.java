package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one vendor condition row's checkbox.
 */
public abstract class ViewConditionItemBinding extends ViewDataBinding {
	public static final int CLASS_MARKER = 0;
	public final CheckBox conditionCheckBox;

	public ViewConditionItemBinding(Object bindingComponent, View root,
			CheckBox conditionCheckBox) {
		super(bindingComponent, root, 0);
		this.conditionCheckBox = conditionCheckBox;
	}
}
