package app.common

import analytics.ObserverAction
import androidx.navigation.NavController

/**
 * Returns to the screen that [action] names once a flow opened from it is done (the beneficiaries
 * list after a beneficiary was added): that screen is the one below the current one, so the
 * current screen is popped. Nothing happens when the current screen is the only one.
 */
fun NavController.navigateTo(@Suppress("UNUSED_PARAMETER") action: ObserverAction) {
    popBackStack()
}
