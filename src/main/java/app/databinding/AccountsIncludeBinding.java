package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.flexsave.fismobile.R;

/**
 * The accounts section's store menu views, looked up under a screen's root: the overlay behind
 * the open menu, the two store icons and the indicators shown beside them while the menu is open.
 * A view is null when the screen's layout has none.
 */
public final class AccountsIncludeBinding {
	public final View overlay;
	public final ImageView firstIcon;
	public final ImageView secondIcon;
	public final View firstIndicator;
	public final View secondIndicator;

	public AccountsIncludeBinding(View root) {
		this.overlay = root.findViewById(R.id.overlay);
		this.firstIcon = root.findViewById(R.id.first_icon);
		this.secondIcon = root.findViewById(R.id.second_icon);
		this.firstIndicator = root.findViewById(R.id.first_indicator);
		this.secondIndicator = root.findViewById(R.id.second_indicator);
	}
}
