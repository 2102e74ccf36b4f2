package base

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityOnboarding

/**
 * Keeps an activity's toolbar in step with its navigation. [kind] 0: on the login activity the
 * back button is hidden on its top-level screens (ActivityLogin.fragmentIds). Kind 1: on the
 * onboarding activity it is hidden on the graph's first screen.
 */
class ContentCallback(private val kind: Int, private val activity: Any) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            0 -> {
                val login = activity as ActivityLogin
                val topLevel = destination.id in login.fragmentIds
                login.binding?.toolbarButton?.visibility = if (topLevel) View.INVISIBLE else View.VISIBLE
                login.hideKeyboard()
            }
            else -> {
                val onboarding = activity as ActivityOnboarding
                val first = destination.id == controller.graph.startDestinationId
                onboarding.binding?.toolbarButton?.visibility = if (first) View.INVISIBLE else View.VISIBLE
                onboarding.hideKeyboard()
            }
        }
    }
}
