package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.flexsave.fismobile.R;

/**
 * Holds the accounts screen: the tab layout, the pager, the overlay and the included floating
 * menu.
 */
public abstract class AccountsContentBinding extends ViewDataBinding {
	public final TabLayout tabLayout;
	public final ViewPager viewPager;
	public final FrameLayout overlay;
	public final LayoutHsaFsaBubblesIconBinding fabMenu;
	/** The icons left and right of the tab header. */
	public final TabIcons includeBinding;
	/** The store menu views of the screen (its overlay among them). */
	public final AccountsIncludeBinding include;

	/** The tab header's icons (R.id.tab_icon_left / tab_icon_right); a view is null when the layout has none. */
	public static final class TabIcons {
		public final android.widget.ImageView tabIconLeft;
		public final android.widget.ImageView tabIconRight;

		TabIcons(View root) {
			this.tabIconLeft = root.findViewById(R.id.tab_icon_left);
			this.tabIconRight = root.findViewById(R.id.tab_icon_right);
		}
	}

	public AccountsContentBinding(Object bindingComponent, View root, TabLayout tabLayout,
			ViewPager viewPager, FrameLayout overlay, LayoutHsaFsaBubblesIconBinding fabMenu) {
		super(bindingComponent, root, 0);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
		this.overlay = overlay;
		this.fabMenu = fabMenu;
		this.includeBinding = new TabIcons(root);
		this.include = new AccountsIncludeBinding(root);
	}

	public static AccountsContentBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, root, attachToRoot,
				null);
	}
}
