package app.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/*
 * Navigation from a fragment through its NavController, in the forms the screens call it.
 */

/** Navigates to [destinationId] (a destination or an action) with [arguments]. */
fun Fragment.navigate(destinationId: Int, arguments: Bundle? = null, navOptions: NavOptions? = null) {
    navController.navigate(destinationId, arguments, navOptions)
}

/** Navigates from [fragment]; [builder] adjusts the NavOptions when given. */
fun navigate(
    fragment: Fragment,
    destinationId: Int,
    arguments: Bundle? = null,
    builder: ((NavOptions.Builder) -> Any?)? = null,
) {
    NavigationUtils.navigate(fragment, destinationId, arguments, builder)
}

/**
 * Goes to [destinationId], first popping every entry above it when it is on the back stack; with
 * [popUpTo] its old entry is replaced by a new one.
 */
fun navigate(destinationId: Int, fragment: Fragment, popUpTo: Boolean) {
    NavigationUtils.navigateTo(destinationId, fragment, popUpTo)
}

/** Navigates to [destinationId]; [builder] adjusts the NavOptions when given. */
fun Fragment.navigateTo(destinationId: Int, arguments: Bundle? = null, builder: ((NavOptions.Builder) -> Any?)? = null) {
    NavigationUtils.navigate(this, destinationId, arguments, builder)
}

/** Same as [navigate] with a destination, a fragment and the pop-up flag. */
fun navigateTo(destinationId: Int, fragment: Fragment, popUpTo: Boolean) {
    NavigationUtils.navigateTo(destinationId, fragment, popUpTo)
}

/** Navigates with NavOptions built by [builder] (popUpTo, anim, launchSingleTop). */
@JvmName("navigateWithOptionsBuilder")
fun Fragment.navigateWithOptions(destinationId: Int, arguments: Bundle?, builder: NavOptionsBuilder.() -> Unit) {
    navController.navigate(destinationId, arguments, navOptions(builder))
}

/** Navigates from [fragment]; [builder] adjusts the NavOptions. */
fun navigateWithOptions(
    fragment: Fragment,
    destinationId: Int,
    arguments: Bundle?,
    builder: (NavOptions.Builder) -> Any?,
) {
    NavigationUtils.navigate(fragment, destinationId, arguments, builder)
}

/**
 * Navigates only when [destinationId] can be reached from the current destination, so a second
 * tap after the screen has already moved on does nothing instead of throwing.
 */
fun Fragment.navigateSafely(destinationId: Int, arguments: Bundle? = null) {
    val controller = navController
    val current = controller.currentDestination ?: return
    val reachable = current.getAction(destinationId) != null || controller.graph.findNode(destinationId) != null
    if (reachable) {
        controller.navigate(destinationId, arguments)
    }
}

/** Pops this screen off the back stack. */
fun Fragment.navigateBack(): Boolean = navController.popBackStack()

fun Fragment.navigateUp(): Boolean = navController.navigateUp()

/** True when [destinationId] is on this fragment's back stack. */
fun Fragment.isInBackStack(destinationId: Int): Boolean = NavigationUtils.hasDestination(this, destinationId)

/** Pops the back stack of [fragment] to [destinationId], popping it too when [inclusive]. */
fun popBackStackTo(destinationId: Int, fragment: Fragment, inclusive: Boolean): Boolean =
    NavigationUtils.popBackStack(destinationId, fragment, inclusive)
