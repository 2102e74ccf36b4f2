/*
 * Marks the FAB in HomeFragment's static state as expanded on touch. Then the accounts fragment
 * (action 0) or the home fragment (any other value) updates its FAB.
 */
package app.account;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;

/**
 * Touch listener that expands the FAB of the accounts or home fragment.
 */
public final class FragmentTouchListener implements View.OnTouchListener {
    public final int action;
    public final Fragment fragment;

    public FragmentTouchListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (action) {
            case 0: {
                // The cast throws ClassCastException if the fragment is not the type its action
                // expects.
                AccountsFragment accountsFragment = (AccountsFragment) fragment;
                // Expand the FAB
                HomeFragment.fabExpanded = true;
                HomeFragment.fabHidden = false;

                // Update the visibility of FAB menu items.
                accountsFragment.updateFabVisibility();
                // Returning false leaves the event unconsumed, so the view still handles it. This
                // runs for every event of a gesture, not only the first.
                return false;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) fragment;
                // Expand the FAB
                HomeFragment.fabExpanded = true;
                HomeFragment.fabHidden = false;

                homeFragment.toggleFabMenu();
                return false;
            }
        }
    }
}
