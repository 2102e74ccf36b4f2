package app.account;

import android.view.View;

import app.common.NavigationUtils;
import app.databinding.AccountsContentBinding;
import app.databinding.AccountsIncludeBinding;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.flexsave.fismobile.R;

/**
 * Click listener for handling user interactions with the accounts screen.
 *
 * Action 0 collapses the floating action button, any other value refreshes the
 * FAB icons and passes the accounts UTM value to the main activity.
 */
public final class AccountsClickListener implements View.OnClickListener {
    public final int action;
    public final AccountsFragment fragment;

    public AccountsClickListener(AccountsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 collapses the FAB state, and any other value refreshes the icons and opens the store
        // or TPA.
        switch (action) {
            case 0: {
                // If the overlay is invisible, mark the FAB as collapsed
                boolean overlayInvisible = false;
                AccountsContentBinding binding = fragment.binding;
                if (binding != null) {
                    AccountsIncludeBinding include = binding.include;
                    if (include != null) {
                        View overlay = include.overlay;
                        // Only INVISIBLE counts. A GONE overlay or a missing binding leaves
                        // fabExpanded unchanged.
                        if (overlay != null && overlay.getVisibility() == View.INVISIBLE) {
                            overlayInvisible = true;
                        }
                    }
                }
                if (overlayInvisible) {
                    HomeFragment.fabExpanded = false;
                }
                // These are static flags shared with HomeFragment, so the change is visible there
                // too. fabHidden is always set here.
                HomeFragment.fabHidden = true;
                fragment.updateFabVisibility();
                return;
            }
            default: {
                // The icons are refreshed before the main activity is asked to open anything.
                fragment.updateFabIcons();

                // Pass the accounts UTM value to the main activity
                ActivityMain mainActivity = NavigationUtils.getMainActivity(fragment);
                String utm = fragment.getString(R.string.utm_accounts);
                mainActivity.openStoreOrLoadTpa(utm);
                return;
            }
        }
    }
}
