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
     * Goes back to [destination] when it is on the back stack; a flow started elsewhere (a family
     * member added from the funding calculator) stays where it is and moves on by itself.
     */
    fun navigateTo(destination: Destination) {
        activity.navController().popBackStack(destination.destinationId, false)
    }

    companion object {
        /** Records a navigation triggered by [action] on [navigator]. */
        @JvmStatic
        fun navigateTo(navigator: Navigator, action: Any?) = navigator.navigateTo(action)
    }
}
