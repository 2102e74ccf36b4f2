package common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import app.common.NavigationUtils
import app.navigation.NAVIGATION_RESULT_KEY

/*
 * Navigation helpers of the screens: arguments, back stack and results handed back to a screen.
 */

/** A bundle of the given key/value pairs. */
fun bundleWith(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

/**
 * The id of the navigation graph this screen runs in, the root graph of its host (for example
 * R.id.onboarding_graph inside the onboarding activity).
 */
fun Fragment.currentDestinationId(): Int = NavHostFragment.findNavController(this).graph.id

/** The name of this screen, as flows and analytics record it. */
fun Fragment.currentScreen(): String = javaClass.simpleName

/** Leaves this screen: pops it off the back stack. */
fun Fragment.goBack(): Boolean = NavigationUtils.navigateBack(this)

/** The arguments this screen was opened with; an empty bundle when there are none. */
fun Fragment.navArgs(): Bundle = arguments ?: Bundle()

/** Navigates to [destinationId] (a destination or an action) with [args]. */
fun Fragment.navigateToAction(destinationId: Int, args: Bundle? = null) {
    NavigationUtils.navigate(this, destinationId, args)
}

/** Pops the back stack of [fragment] to [destinationId], and that entry too when [inclusive]. */
fun popBackTo(destinationId: Int, fragment: Fragment, inclusive: Boolean): Boolean =
    NavigationUtils.popBackStack(destinationId, fragment, inclusive)

/**
 * Navigates to [destinationId] only when it can be reached from the current destination, so a
 * repeated tap after the screen has moved on does nothing instead of throwing.
 */
fun Fragment.safeArgsNavigate(destinationId: Int, args: Bundle? = null) {
    val controller = NavHostFragment.findNavController(this)
    val current = controller.currentDestination ?: return
    if (current.getAction(destinationId) != null || controller.graph.findNode(destinationId) != null) {
        controller.navigate(destinationId, args)
    }
}

/**
 * Listens for the results that later screens of the login flow hand back to this one (for
 * example restartMfaFlow).
 */
fun Fragment.setLoginResultListener(listener: (requestKey: String, result: Bundle) -> Unit) {
    setFragmentResultListener(NAVIGATION_RESULT_KEY, listener)
}
