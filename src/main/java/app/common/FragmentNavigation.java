package app.common;

import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.callbacks.AppRuntime;

/**
 * Navigation and host helpers for fragments.
 */
public final class FragmentNavigation {
    /** The main-thread handler (the same one as app.common.FragmentKt's). */
    public static final Handler mainHandler = FragmentKt.mainHandler;

    private FragmentNavigation() {
    }

    /**
     * Navigates from the fragment to the destination. Bit 2 of {@code defaults} set means no
     * arguments are passed.
     */
    public static void navigate(Fragment fragment, int destinationId, Bundle args, int defaults) {
        NavigationUtils.navigate(fragment, destinationId, args, defaults);
    }

    public static AppRuntime<?> getAppRuntime(Fragment fragment) {
        return NavigationUtils.getAppRuntime(fragment);
    }

    /** Pops the fragment's screen off the back stack. */
    public static boolean popBackStack(Fragment fragment) {
        return NavHostFragment.findNavController(fragment).popBackStack();
    }
}
