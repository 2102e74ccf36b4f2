package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.common.NavigationUtils

/*
 * Navigation from a fragment.
 */

/** True when [destinationId] is on this fragment's back stack. */
fun Fragment.hasDestination(destinationId: Int): Boolean = NavigationUtils.hasDestination(this, destinationId)

/**
 * Goes to [destinationId], first popping every entry above it when it is on the back stack; with
 * [inclusive] its old entry is replaced by a new one.
 */
fun navigateToDestination(destinationId: Int, fragment: Fragment, inclusive: Boolean) {
    NavigationUtils.navigateTo(destinationId, fragment, inclusive)
}

/** Navigates to [destinationId] with [args]; [options] adjusts the NavOptions. */
fun Fragment.navigateWithArgs(destinationId: Int, args: Bundle?, options: (NavOptions.Builder) -> Any?) {
    NavigationUtils.navigate(this, destinationId, args, options)
}
