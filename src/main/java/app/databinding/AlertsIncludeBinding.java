package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the alerts count view of the user alerts count layout.
 */
public abstract class AlertsIncludeBinding extends ViewDataBinding {
	public final com.zenrador.fismobile.view.UserAlertsCountView alertsCountView;

	public AlertsIncludeBinding(Object bindingComponent, View root, com.zenrador.fismobile.view.UserAlertsCountView alertsCountView) {
		super(bindingComponent, root, 0);
		this.alertsCountView = alertsCountView;
	}
}
