package app.callbacks

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.flexsave.fismobile.BuildConfig
import com.flexsave.fismobile.R

/**
 * The app's activity base: a [BaseActivity] that also registers itself as the current activity,
 * switches the app language and offers the static navigation helpers the Java code calls.
 */
abstract class AppRuntime<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseActivity<B>(layoutId) {

    /** The build environment this app talks to. */
    val environment: Environment = Environment(BuildConfig.APPLICATION_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        instance = this
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        instance = this
    }

    /** Switches the app's language (e.g. "en", "es", "fr"); open screens are recreated in it. */
    fun setLanguage(context: Context, language: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
        context.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE)
            .edit().putString(LANGUAGE_KEY, language).apply()
    }

    /**
     * Moves on from the current step: goes up in the navigation graph, or closes the activity
     * when the current screen is the first one.
     */
    open fun proceed() {
        if (!navController.navigateUp()) finish()
    }

    /**
     * The store-review demo account ([DEMO_ACCOUNT]) skips the landing carousel: when [account]
     * (the last saved username) is that account, the sign-in screen opens at once.
     */
    fun navigateToCoversheetIfDemoAccount(context: Context, account: String?) {
        if (account != null && account.equals(DEMO_ACCOUNT, ignoreCase = true)) {
            navController.navigate(R.id.sign_in_fragment)
        }
    }

    private val destinationData = MutableLiveData<NavDestination>()
    private val entryData = MutableLiveData<NavBackStackEntry>()
    private var destinationsTracked = false

    private fun trackDestinations() {
        if (destinationsTracked) return
        destinationsTracked = true
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            destinationData.value = destination
            controller.currentBackStackEntry?.let { entryData.value = it }
        }
    }

    /** The destination the navigation host shows; a new value on each navigation. */
    @get:JvmName("currentDestinationLiveData")
    val currentDestinationLiveData: LiveData<NavDestination>
        get() {
            trackDestinations()
            return destinationData
        }

    /** The back-stack entry the navigation host shows; a new value on each navigation. */
    fun getCurrentEntryLiveData(): LiveData<NavBackStackEntry> {
        trackDestinations()
        return entryData
    }

    /** Opens [destinationId], a destination of the graph that leads out of the app (e.g. a portal). */
    fun navigateToExternal(@androidx.annotation.IdRes destinationId: Int) {
        navController.navigate(destinationId)
    }

    /**
     * Moves past the current flow to the primary (start) destination of the graph, dropping the
     * screens above it; closes the activity when nothing is left to show.
     */
    fun offsetPrimaryDestination() {
        if (!navController.popBackStack(navController.graph.startDestinationId, false)) finish()
    }

    /** Goes back one screen; false when there was nothing to go back to. */
    fun popBackStack(): Boolean = navController.popBackStack()

    /**
     * Ends the loading a request showed with [showSpinner] (the funding calculator's profile load
     * calls it when the load ends); the back stack is left as it is.
     */
    fun clearBackStack() = hideSpinner()

    /** Which backend environment the build is made for. */
    class Environment(private val applicationId: String) {
        /** True for builds made for the Fusion platform. */
        fun isFusionEnv(): Boolean = applicationId.contains("fusion", ignoreCase = true)
    }

    companion object {
        /** Flag values the Java callers read before showing a dialog; none changes behaviour. */
        const val NO_FLAGS = 0
        const val FLAGS = 0
        const val DEFAULT_INT = 0
        const val INITIAL_STATE = 0

        /** The username of the account the app stores review with. */
        const val DEMO_ACCOUNT = "androidreview"

        private const val LANGUAGE_PREFS = "app_language"
        private const val LANGUAGE_KEY = "language"

        /** The activity most recently created or resumed. */
        @JvmStatic
        lateinit var instance: AppRuntime<*>

        /**
         * Navigates [navController] to [destId]. [defaultsMask] carries Kotlin default-argument
         * bits: bit 1 drops [args], bit 2 drops [options].
         */
        @JvmStatic
        fun navigate(navController: NavController, destId: Int, args: Bundle?, options: NavOptions?, defaultsMask: Int) {
            navController.navigate(destId,
                if (defaultsMask and 2 != 0) null else args,
                if (defaultsMask and 4 != 0) null else options)
        }

        /** Navigates the controller of [activity]; see the NavController overload. */
        @JvmStatic
        fun navigate(activity: BaseActivity<*>, destId: Int, args: Bundle?, options: NavOptions?, defaultsMask: Int) {
            navigate(activity.navController(), destId, args, options, defaultsMask)
        }
    }
}
