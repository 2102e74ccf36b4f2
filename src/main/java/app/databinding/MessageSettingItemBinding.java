/*
 * Abstract holder for a message setting row's titled layout and delivery method grid. Its inflate
 * method is the entry point that builds the concrete binding from the
 * fragment_message_setting_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds one message setting: the titled layout and the grid of delivery methods.
 */
public abstract class MessageSettingItemBinding extends ViewDataBinding {
	public final TitledLinearLayout tlView;
	public final GridSelectableView gsView;

	public MessageSettingItemBinding(Object bindingComponent, View root, TitledLinearLayout tlView,
			GridSelectableView gsView) {
		super(bindingComponent, root, 0);
		this.tlView = tlView;
		this.gsView = gsView;
	}

	public static MessageSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// attachToRoot decides whether the inflated view is added to root; when it is false, root
		// only supplies layout params.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_message_setting_item, root, attachToRoot, null);
	}
}
