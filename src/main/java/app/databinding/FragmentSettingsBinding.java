/*
 * Base for the settings binding; a subclass such as FragmentSettingsBindingImpl passes in the list
 * and version views, which are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the settings menu list and the version text.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
	public final RecyclerView settingsList;
	public final TextView versionText;

	public FragmentSettingsBinding(Object bindingComponent, View root, RecyclerView settingsList,
			TextView versionText) {
		super(bindingComponent, root, 0);
		this.settingsList = settingsList;
		this.versionText = versionText;
	}

	public static FragmentSettingsBinding bind(View view) {
		// The generic result is cast to this type at the call, so a view from another layout fails
		// with ClassCastException.
		return DataBindingUtil.bind(view, null);
	}
}
