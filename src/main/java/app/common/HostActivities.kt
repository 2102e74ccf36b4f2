package app.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.AppRuntime

/*
 * The host activity of a fragment or view, as the AppRuntime or BaseActivity the screens call for
 * spinners, dialogs, errors and analytics, and the fragment's NavController.
 */

/** The activity hosting this fragment; throws when the fragment is not attached. */
val Fragment.appRuntime: AppRuntime<*>
    get() = requireActivity() as AppRuntime<*>

/** The AppRuntime activity this view is shown in. */
val View.appRuntime: AppRuntime<*>
    get() = NavigationUtils.findActivity(this)

fun Fragment.appRuntime(): AppRuntime<*> = appRuntime

@JvmName("appRuntimeOf")
fun appRuntime(fragment: Fragment): AppRuntime<*> = fragment.appRuntime

/** The application-wide runtime of this screen: its host activity. */
val Fragment.appRuntimeGlobals: AppRuntime<*>
    get() = appRuntime

/**
 * The activity hosting this fragment, the BaseActivity of its screens (every host is an
 * AppRuntime); throws when the fragment is not attached.
 */
val Fragment.baseActivity: AppRuntime<*>
    get() = appRuntime

fun Fragment.baseActivity(): AppRuntime<*> = baseActivity

@JvmName("baseActivityOf")
fun baseActivity(fragment: Fragment): AppRuntime<*> = fragment.baseActivity

fun Fragment.requireBaseActivity(): AppRuntime<*> = baseActivity

/** The NavController this fragment belongs to. */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)

fun Fragment.navController(): NavController = navController
