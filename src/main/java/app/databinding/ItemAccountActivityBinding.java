/*
 * Binds one account activity row, a checkbox and an amount text, plus an item variable whose
 * setter schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds one account activity row's selection checkbox and amount text.
 */
public abstract class ItemAccountActivityBinding extends ViewDataBinding {
	/** Layout variable item. */
	public Object item;

	/**
	 * Stores the row's item and asks the base class for a rebind, so the views refresh on a later
	 * pass rather than at once.
	 */
	public void setItem(Object item) {
		this.item = item;
		requestRebind();
	}

	public final CheckBox checkbox;
	public final TextView amount;

	public ItemAccountActivityBinding(Object bindingComponent, View root, CheckBox checkbox,
			TextView amount) {
		super(bindingComponent, root, 0);
		this.checkbox = checkbox;
		this.amount = amount;
	}

	/**
	 * Inflates view_account_activity_item; root and attachToRoot behave as they do for
	 * LayoutInflater.
	 */
	public static ItemAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.view_account_activity_item, root, attachToRoot,
				null);
	}
}
