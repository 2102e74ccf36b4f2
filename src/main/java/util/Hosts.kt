package util

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.AppRuntime
import app.common.NavigationUtils
import com.zenrador.fismobile.activity.ActivityMain

/*
 * A fragment's host activity, navigation and screen name.
 */

/** The main-thread handler. */
val mainHandler: Handler
    get() = NavigationUtils.mainHandler

/** The activity hosting [fragment]. */
fun getHostActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

fun Fragment.findActivityMain(): ActivityMain = NavigationUtils.getMainActivity(this)

/** The host activity that shows this screen's spinner and errors. */
fun Fragment.loadingHost(): AppRuntime<*> = NavigationUtils.getAppRuntime(this)

/** The NavController that moves through the onboarding steps. */
fun Fragment.onboardingNavigator(): NavController = NavHostFragment.findNavController(this)

/**
 * The id of the navigation graph this screen runs in, the root graph of its host (for example
 * R.id.onboarding_graph inside the onboarding activity).
 */
fun Fragment.currentGraphId(): Int = NavHostFragment.findNavController(this).graph.id

/** The name of this screen, as routers and analytics record it. */
fun Fragment.screenName(): String = javaClass.simpleName

/** The screen that is the source of tracking events: its name. */
fun Fragment.trackingSource(): String = screenName()
