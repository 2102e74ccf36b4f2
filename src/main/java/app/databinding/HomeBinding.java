package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's included content section.
 */
public abstract class HomeBinding extends ViewDataBinding {
	public final HomeContentBinding content;
	/** The accounts section's store menu views. */
	public final AccountsIncludeBinding accountsInclude;

	/** The unread alerts count of the header; null when the layout has none. */
	public final AlertsIncludeBinding alertsInclude;
	/** The notifications badge; null when the layout has none. */
	public final BadgeIncludeBinding badgeInclude;

	public HomeBinding(Object bindingComponent, View root, HomeContentBinding content) {
		this(bindingComponent, root, content, null, null);
	}

	public HomeBinding(Object bindingComponent, View root, HomeContentBinding content,
			AlertsIncludeBinding alertsInclude, BadgeIncludeBinding badgeInclude) {
		super(bindingComponent, root, 0);
		this.content = content;
		this.accountsInclude = new AccountsIncludeBinding(root);
		this.alertsInclude = alertsInclude;
		this.badgeInclude = badgeInclude;
	}
}
