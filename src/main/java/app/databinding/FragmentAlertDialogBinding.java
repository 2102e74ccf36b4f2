package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds an alert dialog: its title, description and warnings texts, the spacer, and the row the
 * action buttons are added to. FragmentAlertDialogBindingImpl is the concrete binding of
 * fragment_alert_dialog.
 */
public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
	public final TextView title;
	public final TextView description;
	public final TextView warnings;
	public final View spacer;
	public final LinearLayout actions;

	public FragmentAlertDialogBinding(Object bindingComponent, View root, TextView title,
			TextView description, TextView warnings, View spacer, LinearLayout actions) {
		super(bindingComponent, root, 0);
		this.title = title;
		this.description = description;
		this.warnings = warnings;
		this.spacer = spacer;
		this.actions = actions;
	}

	public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, root, attachToRoot,
				null);
	}
}
