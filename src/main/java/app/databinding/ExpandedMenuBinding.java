package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the account menu screen: the menu and account titles, the account status, the menu button,
 * the page pager and the expanded menu container.
 */
public abstract class ExpandedMenuBinding extends ViewDataBinding {
	public final TextView accountMenuTitle;
	public final TextView accountTitle;
	public final TextView accountStatus;
	public final ImageView menuButton;
	public final ViewPager2 accountMenuPager;
	public final FrameLayout expandedMenuContanier;

	public ExpandedMenuBinding(Object bindingComponent, View root, TextView accountMenuTitle,
			TextView accountTitle, TextView accountStatus, ImageView menuButton,
			ViewPager2 accountMenuPager, FrameLayout expandedMenuContanier) {
		super(bindingComponent, root, 0);
		this.accountMenuTitle = accountMenuTitle;
		this.accountTitle = accountTitle;
		this.accountStatus = accountStatus;
		this.menuButton = menuButton;
		this.accountMenuPager = accountMenuPager;
		this.expandedMenuContanier = expandedMenuContanier;
	}
}
