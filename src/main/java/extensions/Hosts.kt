/*
 * Ways to reach the host activity of a fragment, all through NavigationUtils.
 */
package extensions

import androidx.fragment.app.Fragment
import app.callbacks.AppRuntime
import app.common.NavigationUtils
import com.zenrador.fismobile.activity.ActivityMain

/*
 * The activity hosting a fragment.
 */

fun Fragment.hostActivity(): AppRuntime<*> = NavigationUtils.getAppRuntime(this)

/**
 * Same call as requireMainActivity; either name returns ActivityMain.
 */
fun Fragment.requireMain(): ActivityMain = NavigationUtils.getMainActivity(this)

fun Fragment.requireMainActivity(): ActivityMain = NavigationUtils.getMainActivity(this)
