package navigation

import app.callbacks.BaseActivity

/**
 * Navigation helper of a host activity: records navigations on the activity's event stream and
 * moves flows to their [Destination].
 */
class Navigator(private val activity: BaseActivity<*>) {

    /** Records a navigation triggered by [action]. */
    fun navigateTo(action: Any?) {
        activity.events.log(action, null)
    }

    /** Records a navigation triggered by [action] with its [args]. */
    fun navigateWithArgs(action: Any?, args: ActionObserver) {
        activity.events.log(action, args)
    }

    /**
     * Goes to [destination]: pops back to it when it is on the back stack, otherwise opens it.
     */
    fun navigateTo(destination: Destination) {
        val navController = activity.navController()
        if (!navController.popBackStack(destination.destinationId, false)) {
            navController.navigate(destination.destinationId)
        }
    }

    companion object {
        /** Records a navigation triggered by [action] on [navigator]. */
        @JvmStatic
        fun navigateTo(navigator: Navigator, action: Any?) = navigator.navigateTo(action)
    }
}
