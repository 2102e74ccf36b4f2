package base

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenrador.fismobile.activity.ActivityWebView

/**
 * Navigation listener of the web-page activity ([kind] 1): a new screen closes the keyboard left
 * open by the previous page.
 */
class WebContentCallback(private val kind: Int, private val activity: Any) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            1 -> (activity as ActivityWebView).hideKeyboard()
        }
    }
}
