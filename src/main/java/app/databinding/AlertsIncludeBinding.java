package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the alerts count view of the user alerts count layout.
 */
public abstract class AlertsIncludeBinding extends ViewDataBinding {
	public final TextView alertsCountView;

	public AlertsIncludeBinding(Object bindingComponent, View root, TextView alertsCountView) {
		super(bindingComponent, root, 0);
		this.alertsCountView = alertsCountView;
	}
}
