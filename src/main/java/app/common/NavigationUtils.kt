package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.Observable as DataObservable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.callbacks.AppRuntime
import com.github.barteksc.pdfviewer.PDFView
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Fragment and view helpers shared by the screens: finding the host activity (as [AppRuntime],
 * [ActivityMain] or [ActivityLogin]; every host is an AppRuntime, which is a BaseActivity) and its
 * NavController, navigating, popping the back stack, showing and hiding views, and handling
 * receipt bitmaps.
 */
object NavigationUtils {

    /** The main-thread handler. */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    // region host activity

    /** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The context of the view, or null without a view. */
    @JvmStatic
    fun findContext(view: View?): Context? = view?.context

    /** The AppRuntime activity the view is shown in. */
    @JvmStatic
    fun findActivity(view: View): AppRuntime<*> =
        findActivity(view.context) as? AppRuntime<*>
            ?: throw IllegalStateException("View $view is not attached to an AppRuntime activity")

    @JvmStatic
    fun appRuntime(fragment: Fragment): AppRuntime<*> = fragment.requireActivity() as AppRuntime<*>

    @JvmStatic
    fun getAppRuntime(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun requireAppRuntime(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun getRuntime(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun getHost(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun hostActivity(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun hostOf(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun getHostActivity(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun getActivity(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    /** The host activity, which also runs the screens' navigation requests. */
    @JvmStatic
    fun navigator(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    /** The host activity, which holds the activity-wide state (tracker, events) of the screens. */
    @JvmStatic
    fun getActivityViewModel(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    /** The NavController of the fragment (Java callers get the host activity under this name). */
    @JvmStatic
    @JvmName("findNavControllerOf")
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The host activity of a fragment, its navigation owner; Java calls it findNavController. */
    @JvmStatic
    @JvmName("findNavController")
    fun findNavigationHost(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    /** The host activity of a view, looked up as its navigation owner. */
    @JvmStatic
    fun findNavController(view: View): AppRuntime<*> = findActivity(view)

    /** The activity hosting the view, the owner of the screen the view belongs to. */
    @JvmStatic
    fun getHostFragment(view: View): AppRuntime<*> = findActivity(view)

    @JvmStatic
    fun getNavigator(view: View): AppRuntime<*> = findActivity(view)

    /** The activity of the view, which shows and hides the software keyboard. */
    @JvmStatic
    fun keyboardController(view: View): AppRuntime<*> = findActivity(view)

    /** The host activity (an AppRuntime, which is a BaseActivity). */
    @JvmStatic
    fun baseActivity(fragment: Fragment): AppRuntime<*> = appRuntime(fragment)

    @JvmStatic
    fun getBaseActivity(fragment: Fragment): AppRuntime<*> = baseActivity(fragment)

    @JvmStatic
    fun requireBaseActivity(fragment: Fragment): AppRuntime<*> = baseActivity(fragment)

    /** The NavController of the fragment (Java callers get the host activity under this name). */
    @JvmStatic
    @JvmName("navControllerOf")
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * The host activity, which owns the NavController of the screens; Java calls it
     * navController.
     */
    @JvmStatic
    @JvmName("navController")
    fun navControllerHost(fragment: Fragment): AppRuntime<*> = baseActivity(fragment)

    /** The host activity of a view, which owns the NavController of its screens. */
    @JvmStatic
    fun navController(view: View): AppRuntime<*> = findActivity(view)

    @JvmStatic
    fun getMainActivity(fragment: Fragment): ActivityMain = fragment.requireActivity() as ActivityMain

    @JvmStatic
    fun mainActivity(fragment: Fragment): ActivityMain = getMainActivity(fragment)

    @JvmStatic
    fun mainActivity(view: View): ActivityMain =
        findActivity(view.context) as? ActivityMain
            ?: throw IllegalStateException("View $view is not attached to ActivityMain")

    @JvmStatic
    fun requireMainActivity(fragment: Fragment): ActivityMain = getMainActivity(fragment)

    @JvmStatic
    fun getActivityMain(fragment: Fragment): ActivityMain = getMainActivity(fragment)

    @JvmStatic
    fun getLoginActivity(fragment: Fragment): ActivityLogin = fragment.requireActivity() as ActivityLogin

    /** The login activity, which completes a sign-in. */
    @JvmStatic
    fun getLoginNavigator(fragment: Fragment): ActivityLogin = getLoginActivity(fragment)

    /** The fragment's arguments, or an empty bundle when it has none. */
    @JvmStatic
    fun getArgs(fragment: Fragment): Bundle = fragment.arguments ?: Bundle()

    // endregion

    // region navigation

    /**
     * The host activity of [fragment], which owns the screens' NavController and offers its
     * destination LiveData and back-stack helpers.
     */
    @JvmStatic
    fun getNavController(fragment: Fragment): AppRuntime<*> = baseActivity(fragment)

    /**
     * Navigates to [resId] with [args]; [builder] adjusts the NavOptions (pop-up-to, single top,
     * animations) when given.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(
        fragment: Fragment,
        resId: Int,
        args: Bundle? = null,
        builder: ((NavOptions.Builder) -> Any?)? = null,
    ) {
        val options = builder?.let { adjust -> NavOptions.Builder().also { adjust(it) }.build() }
        navController(fragment).navigate(resId, args, options)
    }

    /**
     * Java entry of [navigate]: [defaults] flags the arguments left out by the caller; the value 2
     * means no [args], the value 4 no NavOptions.
     */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, defaults: Int) {
        navController(fragment).navigate(resId, if (defaults and 2 != 0) null else args)
    }

    /** [navigate] under the names some screens use: the action id and its extras. */
    @JvmStatic
    fun navigate(actionId: Int, fragment: Fragment, extras: Bundle? = null) {
        navigate(fragment, actionId, extras)
    }

    /** Navigates with the arguments given as a map; [builder] adjusts the NavOptions. */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Map<String, Any?>, builder: (NavOptions.Builder) -> Any?) {
        navigate(fragment, resId, bundleOf(*args.toList().toTypedArray()), builder)
    }

    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        navController(fragment).navigate(directions)
    }

    @JvmStatic
    fun navigateByDirections(fragment: Fragment, directions: NavDirections) = navigate(fragment, directions)

    @JvmStatic
    fun navigateTo(fragment: Fragment, resId: Int, args: Bundle?, defaults: Int) =
        navigate(fragment, resId, args, defaults)

    @JvmStatic
    fun navigateTo(fragment: Fragment, resId: Int, args: Bundle? = null) = navigate(fragment, resId, args)

    /**
     * Goes to [destinationId], first popping every entry above it when it is on the back stack;
     * with [inclusive] its old entry is replaced by a new one.
     */
    @JvmStatic
    fun navigateTo(destinationId: Int, fragment: Fragment, inclusive: Boolean) {
        navController(fragment).navigate(destinationId, null, navOptions {
            launchSingleTop = !inclusive
            popUpTo(destinationId) { this.inclusive = inclusive }
        })
    }

    @JvmStatic
    fun navigateToDestination(fragment: Fragment, resId: Int, args: Bundle?, defaults: Int) =
        navigate(fragment, resId, args, defaults)

    @JvmStatic
    fun navigateWithOptions(destinationId: Int, fragment: Fragment, inclusive: Boolean) =
        navigateTo(destinationId, fragment, inclusive)

    @JvmStatic
    fun navigateWithOptions(fragment: Fragment, resId: Int, args: Bundle?) = navigate(fragment, resId, args)

    @JvmStatic
    fun navigateWithBundle(fragment: Fragment, resId: Int, args: Bundle?) = navigate(fragment, resId, args)

    @JvmStatic
    fun navigateWithArgs(fragment: Fragment, resId: Int, args: Bundle?, options: NavOptions?) {
        navController(fragment).navigate(resId, args, options)
    }

    /** Navigates with NavOptions built by [builder] (popUpTo, anim, launchSingleTop). */
    @JvmStatic
    @JvmName("navigateWithOptionsBuilder")
    fun navigateWithCallback(fragment: Fragment, resId: Int, args: Bundle?, builder: NavOptionsBuilder.() -> Unit) {
        navController(fragment).navigate(resId, args, navOptions(builder))
    }

    /**
     * [navigateWithCallback] with a NavOptions.Builder callback; Java calls it navigateWithCallback.
     */
    @JvmStatic
    @JvmName("navigateWithCallback")
    fun navigateWithOptionsCallback(fragment: Fragment, resId: Int, args: Bundle?, builder: (NavOptions.Builder) -> Any?) {
        navigate(fragment, resId, args, builder)
    }

    /** [navigateWithOptionsCallback] under the name the Kotlin screens use. */
    @JvmStatic
    @JvmName("navigateWithOptions")
    fun navigateWithOptions(fragment: Fragment, resId: Int, args: Bundle?, builder: (NavOptions.Builder) -> Any?) =
        navigateWithOptionsCallback(fragment, resId, args, builder)

    @JvmStatic
    fun navigateUp(fragment: Fragment): Boolean = navController(fragment).navigateUp()

    @JvmStatic
    fun navigateBack(fragment: Fragment): Boolean = navController(fragment).popBackStack()

    @JvmStatic
    fun popBackStack(destinationId: Int, fragment: Fragment, inclusive: Boolean): Boolean =
        navController(fragment).popBackStack(destinationId, inclusive)

    @JvmStatic
    fun popBackStackTo(destinationId: Int, fragment: Fragment, inclusive: Boolean): Boolean =
        popBackStack(destinationId, fragment, inclusive)

    /** Pops back to [destinationId], keeping it. */
    @JvmStatic
    fun popBackStackTo(fragment: Fragment, destinationId: Int): Boolean =
        popBackStack(destinationId, fragment, false)

    /** True when [destinationId] is on the fragment's back stack. */
    @JvmStatic
    fun hasDestination(fragment: Fragment, destinationId: Int): Boolean =
        runCatching { navController(fragment).getBackStackEntry(destinationId) }.isSuccess

    @JvmStatic
    fun isInBackStack(fragment: Fragment, destinationId: Int): Boolean = hasDestination(fragment, destinationId)

    /** True when the current destination is [destinationId]. */
    @JvmStatic
    fun isOnDestination(fragment: Fragment, destinationId: Int): Boolean =
        navController(fragment).currentDestination?.id == destinationId

    @JvmStatic
    fun isCurrentDestination(fragment: Fragment, destinationId: Int): Boolean = isOnDestination(fragment, destinationId)

    /**
     * Registers [callback] for the result of [contract]; must be called before the fragment is
     * created, as for any activity result registration.
     */
    @JvmStatic
    fun <I, O> registerForResult(
        fragment: Fragment,
        contract: ActivityResultContract<I, O>,
        callback: (O) -> Unit,
    ): ActivityResultLauncher<I> = fragment.registerForActivityResult(contract) { callback(it) }

    // endregion

    // region views

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) = show(view)

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun showView(view: View) = show(view)

    @JvmStatic
    fun hideView(view: View) = hide(view)

    /** VISIBLE or GONE; a null view is left alone. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the text, or hides the view when the text is null or empty. */
    @JvmStatic
    fun setTextOrHide(view: TextView?, text: CharSequence?) {
        if (view == null) return
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    /** Sets progress and maximum of the bar from (progress, max). */
    @JvmStatic
    fun setProgress(bar: ProgressBar, values: Pair<Number, Number>) {
        bar.max = values.second.toInt()
        bar.progress = values.first.toInt()
    }

    /** Enables the view while [enabled] holds; a click on it runs [action]. */
    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean?, action: () -> Any?) {
        view.isEnabled = enabled == true
        view.setOnClickListener { if (it.isEnabled) action() }
    }

    /** Enables the view while the flag is set, following its changes; a click runs [action]. */
    @JvmStatic
    fun bindEnabled(view: View, enabled: ObservableBoolean, action: () -> Any?) {
        view.isEnabled = enabled.get()
        enabled.addOnPropertyChangedCallback(object : DataObservable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: DataObservable?, propertyId: Int) {
                view.isEnabled = enabled.get()
            }
        })
        view.setOnClickListener { if (it.isEnabled) action() }
    }

    /** Hides the software keyboard shown for the view's window. */
    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the view and moves the focus to it. */
    @JvmStatic
    fun onFocusSet(view: View) {
        view.visibility = View.VISIBLE
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    /** The colour [colorRes] in the fragment's theme. */
    @JvmStatic
    fun resolveColor(fragment: Fragment, colorRes: Int): Int =
        ContextCompat.getColor(fragment.requireContext(), colorRes)

    /**
     * Makes [linkText] clickable inside the view's text (or the whole text when the view's text
     * does not contain it), underlined when [underline] is set.
     */
    @JvmStatic
    fun setClickableText(view: TextView, linkText: String, underline: Boolean, onClick: () -> Unit) {
        val current = view.text?.toString().orEmpty()
        val fullText = if (linkText.isNotEmpty() && current.contains(linkText)) current else linkText
        val start = fullText.indexOf(linkText).coerceAtLeast(0)
        val spannable = SpannableString(fullText)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
    }

    /** The status as text for the account row: "PENDING_CLOSE" gives "Pending close". */
    @JvmStatic
    fun getStatusText(status: ProductPartnerAcctStatus?): String {
        if (status == null) return ""
        return status.toString().lowercase(Locale.US).replace('_', ' ')
            .replaceFirstChar { it.titlecase(Locale.US) }
    }

    // endregion

    // region bitmaps

    /** Saves the bitmap as a JPEG in the cache folder and returns its file Uri; null without one. */
    @JvmStatic
    fun saveBitmap(context: Context?, bitmap: Bitmap?): Uri? {
        if (context == null || bitmap == null) return null
        val dir = File(context.cacheDir, "receipts").apply { mkdirs() }
        val file = File(dir, "receipt_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** A camera picture taken in landscape is turned upright (by 90 degrees). */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null || bitmap.width <= bitmap.height) return bitmap
        val matrix = Matrix().apply { postRotate(90f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** A camera picture turned upright and scaled down to at most [MAX_SIDE] pixels a side. */
    @JvmStatic
    fun adjustBitmap(bitmap: Bitmap?): Bitmap? = scaleDown(rotateBitmap(bitmap))

    /** Scales the bitmap down so that its longer side is at most [MAX_SIDE] pixels. */
    @JvmStatic
    fun scaleDown(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val longest = maxOf(bitmap.width, bitmap.height)
        if (longest <= MAX_SIDE) return bitmap
        val scale = MAX_SIDE.toFloat() / longest
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }

    /** Shows the PDF document at [uri] in the view. */
    @JvmStatic
    fun loadPdf(view: PDFView, uri: Uri) {
        view.fromUri(uri).enableAntialiasing(true).load()
    }

    /** Longest side, in pixels, of a receipt picture. */
    private const val MAX_SIDE = 2048

    // endregion
}
