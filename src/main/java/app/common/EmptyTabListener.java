/*
 * Makes tab reselect and unselect events do nothing, so subclasses implement only onTabSelected;
 * both overrides are final.
 */
package app.common;

import com.google.android.material.tabs.TabLayout;

public abstract class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
