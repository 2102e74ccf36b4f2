package navigation

import androidx.navigation.NavController

/**
 * Flow-level navigation helpers.
 */

/** Moves the flow on after [action]: goes to the action's destination. */
fun Navigator.perform(action: NavigationAction) {
    navigateTo(action.destination)
}

/**
 * Selects [flow] for the screens that follow: it is stored on the current back-stack entry under
 * "selected_flow", where the flow's screens read which graph they belong to.
 */
fun selectFlow(navController: NavController, flow: NavDestinations) {
    navController.currentBackStackEntry?.savedStateHandle?.set("selected_flow", flow.graphId)
}
