package common

import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.AppRuntime
import app.common.NavigationUtils
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain

/*
 * The activity hosting a fragment or a view, under the names the screens use for it.
 */

/** The AppRuntime activity hosting [fragment]. */
@JvmName("appRuntimeOf")
fun getAppRuntime(fragment: Fragment): AppRuntime<*> = NavigationUtils.getAppRuntime(fragment)

/** The AppRuntime activity hosting this fragment. */
fun Fragment.getAppRuntime(): AppRuntime<*> = NavigationUtils.getAppRuntime(this)

@JvmName("requireAppRuntimeOf")
fun requireAppRuntime(fragment: Fragment): AppRuntime<*> = NavigationUtils.getAppRuntime(fragment)

fun Fragment.requireAppRuntime(): AppRuntime<*> = NavigationUtils.getAppRuntime(this)

/** The host activity that shows the screen's spinner and errors. */
fun activityOf(fragment: Fragment): AppRuntime<*> = NavigationUtils.getAppRuntime(fragment)

/** Finds the AppRuntime activity of [fragment]. */
fun find(fragment: Fragment): AppRuntime<*> = NavigationUtils.getAppRuntime(fragment)

fun Fragment.requireHostActivity(): AppRuntime<*> = NavigationUtils.getAppRuntime(this)

fun Fragment.requireThisActivity(): AppRuntime<*> = NavigationUtils.getAppRuntime(this)

/** The host activity, with its navigator. */
fun Fragment.requireHost(): AppRuntime<*> = NavigationUtils.getBaseActivity(this)

fun getBaseActivity(fragment: Fragment): AppRuntime<*> = NavigationUtils.getBaseActivity(fragment)

fun getMainActivity(fragment: Fragment): ActivityMain = NavigationUtils.getMainActivity(fragment)

fun Fragment.mainActivity(): ActivityMain = NavigationUtils.getMainActivity(this)

fun Fragment.loginActivity(): ActivityLogin = NavigationUtils.getLoginActivity(this)

/** The activity of the view, which holds the event logger of the screens. */
fun View.getEventLogger(): AppRuntime<*> = NavigationUtils.findActivity(this)
