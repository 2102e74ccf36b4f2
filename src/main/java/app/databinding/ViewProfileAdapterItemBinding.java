package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the title of one menu row. actionName is the same view as title.
 */
public abstract class ViewProfileAdapterItemBinding extends ViewDataBinding {
	public final TextView title;
	public final TextView actionName;

	public ViewProfileAdapterItemBinding(Object bindingComponent, View root, TextView title,
			TextView actionName) {
		super(bindingComponent, root, 0);
		this.title = title;
		this.actionName = actionName;
	}

	public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.view_profile_adapter_item, root, attachToRoot, null);
	}
}
