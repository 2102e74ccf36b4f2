package app.common;

import com.google.android.material.tabs.TabLayout;

/**
 * Does nothing in either callback.
 */
public class EmptyTabListener implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.g_2 tab) {
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }
}
