package adapters;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binding adapters for the checked state of a CheckBox, one-way and two-way.
 */
public final class CheckBoxBindingAdapters {

	private CheckBoxBindingAdapters() {
	}

	/** Checks or unchecks the box; an unchanged state fires no listener. */
	public static void setChecked(CheckBox view, boolean checked) {
		CompoundButtonBindingAdapter.setChecked(view, checked);
	}

	/**
	 * Sets the box's check listener: each change calls the given listener, if any, and then
	 * reports to the inverse binding listener, if any.
	 */
	public static void setListeners(CheckBox view, CompoundButton.OnCheckedChangeListener listener,
			InverseBindingListener checkedAttrChanged) {
		CompoundButtonBindingAdapter.setListeners(view, listener, checkedAttrChanged);
	}
}
