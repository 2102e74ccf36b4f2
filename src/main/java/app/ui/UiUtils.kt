/*
 * Gathers UI helpers for Kotlin and Java callers: dialog builders, NavController lookup, view
 * visibility and text binding, WebView loading with a fallback, camera rotation arithmetic, and
 * masking of account numbers, emails and phone numbers. Dialog builders resolve string resources
 * in the fragment's context and hand the dialog to its hosting activity. Most dialog overloads
 * funnel into showListDialog, showMessageDialog or SingleChoiceDialog.newInstance, so a change
 * there affects the whole family. The object also serves as a Retrofit Converter that turns a
 * ResponseBody into its string. Its only mutable field, dialogHelper, is shared by every caller.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.callbacks.AppRuntime
import app.common.NavigationUtils
import android.view.Surface
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.dialog.MessageDialog
import app.dialog.SingleChoiceDialog
import app.common.baseActivity
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import com.flexsave.fismobile.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.FileNotFoundException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.text.Charsets.UTF_8

object UiUtils : Converter<Any?, Any?> {

    var dialogHelper: DialogHelper? = null

    /**
     * Looks up the NavController in the fragment hierarchy, then in the fragment's view
     * and finally in its dialog window.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = fragment.resolveNavController()

    /**
     * Walks up the fragment chain first. At each level it returns if the fragment itself is a
     * NavHostFragment, otherwise it tries the primary navigation fragment of that fragment's
     * parent FragmentManager. Only after the chain is exhausted does it ask the fragment's view
     * and then a DialogFragment's window decor view. So an enclosing host always wins over a
     * controller found through a view.
     */
    private fun Fragment.resolveNavController(): NavController {
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment is NavHostFragment) {
                return fragment.navController
            }
            (fragment.parentFragmentManager.primaryNavigationFragment as? NavHostFragment)?.let {
                return it.navController
            }
            fragment = fragment.parentFragment
        }
        view?.let {
            return it.findNavController()
        }
        (this as? DialogFragment)?.dialog?.window?.decorView?.let {
            return it.findNavController()
        }
        throw IllegalStateException("Fragment $this does not have a NavController set")
    }

    /**
     * A status that carries a resolution becomes a ResolvableApiException, so callers can
     * recognize by type which failures can be resolved.
     */
    fun Status.toStatusResult(): ApiException = if (hasResolution()) {
        ResolvableApiException(this)
    } else {
        ApiException(this)
    }

    @JvmStatic @JvmOverloads
    fun showListDialog(fragment: Fragment,
            @StringRes title: Int? = null,
            @StringRes message: Int? = null,
            @StringRes items: IntArray,
            cancelable: Boolean = true,
            onFinishDialog: FinishDialog? = null): Unit = with(fragment) {
        // Each resource id becomes one button label, and the buttons keep the order of items.
        val context = requireContext()
        val buttons = items.map { context.getString(it) }.toTypedArray()
        baseActivity().showDialog(
            MessageDialog.newInstance(
                title?.let { context.getString(it) },
                message?.let { context.getString(it) },
                *buttons,
                cancelable = cancelable,
                onFinishDialog = onFinishDialog
            ),
            true
        )
    }

    @JvmStatic @JvmOverloads
    fun showOkDialog(fragment: Fragment,
            @StringRes title: Int? = null,
            @StringRes message: Int? = null,
            cancelable: Boolean = true,
            onFinishDialog: FinishDialog? = null) {
        // An OK-only dialog is a list dialog with the single item R.string.ok.
        showListDialog(fragment, title, message, intArrayOf(R.string.ok), cancelable = cancelable, onFinishDialog = onFinishDialog)
    }

    /**
     * [showOkDialog] in the form the Java listeners call it: the bits of [defaults] mark the
     * arguments left at their defaults (4: no message, 8: no callback).
     */
    @JvmStatic
    fun showOkDialog(fragment: Fragment, @StringRes title: Int?, @StringRes message: Int?, onFinishDialog: FinishDialog?, defaults: Int) {
        // Bit 4 drops the message and bit 8 drops the callback, each independently. For example,
        // defaults = 12 clears both, defaults = 8 keeps the message but passes no callback.
        // Cancelable is always true on this path.
        showOkDialog(
            fragment,
            title,
            if (defaults and 4 != 0) null else message,
            true,
            if (defaults and 8 != 0) null else onFinishDialog
        )
    }

    /** [showOkDialog] with text instead of string resources. */
    @JvmStatic
    @JvmName("showOkDialogText")
    fun showOkDialog(fragment: Fragment, title: String? = null, message: String?, onFinishDialog: FinishDialog? = null) =
        showMessageDialog(fragment, message, title, onFinishDialog?.let { callback -> { index: Any? -> callback(index as Int) } })

    @JvmStatic @JvmOverloads
    fun showMessageDialog(fragment: Fragment,
            message: String? = null,
            title: String? = null,
            messageDialogCallback: Function1<Any?, Any?>? = null,
            cancelable: Boolean = true): Unit = with(fragment) {
        val context = requireContext()
        // The Int button index reported by MessageDialog is passed to the untyped callback as
        // Any?, which is why the text overload casts it back to Int.
        baseActivity().showDialog(
            MessageDialog.newInstance(
                title,
                message,
                context.getString(R.string.ok),
                cancelable = cancelable,
                onFinishDialog = messageDialogCallback?.let { callback -> { index: Int -> callback.invoke(index) } }
            ),
            true
        )
    }

    /** Shows [message] (under [title]) with an OK button; [onButtonClick] runs when it is pressed. */
    @JvmStatic
    @JvmName("showMessageDialogThen")
    fun showMessageDialog(fragment: Fragment, message: String?, title: String? = null, onButtonClick: () -> Unit) =
        showMessageDialog(fragment, message, title, { _: Any? -> onButtonClick() })

    /** Shows [message] (under [title]) with an OK button; [onOkClickTask] runs when it is pressed. */
    @JvmStatic
    @JvmName("showMessageDialogOk")
    fun showMessageDialog(fragment: Fragment, message: String?, onOkClickTask: () -> Unit, title: String? = null) =
        showMessageDialog(fragment, message, title, { _: Any? -> onOkClickTask() })

    /**
     * Each item is paired with a label formatted through messageId. The preselection is matched on
     * the raw item, not the label, so a null or unmatched selectedItem leaves nothing checked. The
     * dialog is returned so the caller can observe the choice.
     */
    @JvmStatic
    fun showSingleChoiceDialog(fragment: Fragment,
        @StringRes titleId: Int? = null,
        messageId: Int,
        items: List<String>,
        selectedItem: String? = null
    ): SingleChoiceDialog = with(fragment) {
        val context = requireContext()
        // With messageId formatting as "Every %1$s", the item "week" becomes the pair ("week",
        // "Every week").
        val values = items.map { it to context.getString(messageId, it) }
        val selectedValue = values.firstOrNull { it.first == selectedItem }
        val dialog = SingleChoiceDialog.newInstance(titleId?.let { context.getString(it) }, values, selectedValue)
        baseActivity().showDialog(dialog, true)
        dialog
    }

    @JvmStatic
    fun showSelectionDialog(fragment: Fragment,
            @StringRes title: Int? = null,
            values: List<Pair<String, String>>,
            selected: Pair<String, String>?
    ): SingleChoiceDialog = with(fragment) {
        val context = requireContext()
        // Here selected is passed through as given, so it only shows as checked if the dialog
        // finds it among values.
        val dialog = SingleChoiceDialog.newInstance(title?.let { context.getString(it) }, values, selected)
        baseActivity().showDialog(dialog, true)
        dialog
    }

    /**
     * A selection dialog titled [title] offering [values], each labelled through the string
     * [template] (such as "%1$s miles"), with [selected] checked. The picked pair's key is the
     * picked value.
     */
    @JvmStatic
    fun showSelectionDialog(fragment: Fragment,
            @StringRes title: Int,
            @StringRes template: Int,
            values: List<String>,
            selected: String?
    ): SingleChoiceDialog {
        val context = fragment.requireContext()
        val choices = values.map { it to context.getString(template, it) }
        return showSelectionDialog(fragment, title, choices, choices.firstOrNull { it.first == selected })
    }

    /**
     * The annual cost is the unit price times the count per year, for example a price of 10 and 12
     * per year give 120.
     */
    fun PrescriptionDrug.annualCost() = price * drugsPerYear

    /**
     * value must be a ResponseBody. Anything else, null included, makes the cast throw.
     */
    override fun convert(value: Any?): Any? = (value as ResponseBody).string()

    /**
     * True only when every bit of desiredSource is set in the event's source. For example, source
     * 6 (binary 110) matches desired 2 but not desired 3. A desiredSource of 0 always matches.
     */
    fun hasSource(event: MotionEvent, desiredSource: Int): Boolean {
        val actualSource = event.source
        return actualSource and desiredSource == desiredSource
    }

    /**
     * Only the four Surface rotation constants are accepted; any other value throws
     * IllegalArgumentException.
     */
    fun surfaceRotationToDegrees(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
        }
    }

    /**
     * Returns the number of degrees to rotate clockwise the source image or viewfinder in order for
     * it to be displayed in the same orientation as the destination.
     */
    fun getRelativeImageRotation(
            destRotationDegrees: Int,
            isOppositeFacing: Boolean,
            sourceRotationDegrees: Int): Int {
        val result: Int
        if (isOppositeFacing) {
            // Adding 360 keeps the dividend non-negative for inputs in 0..359, since Kotlin's %
            // keeps the sign of the dividend. For example, source 90 and dest 270 give (90 - 270 +
            // 360) % 360 = 180.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            // Same-facing rotations add up. For example, 90 + 270 = 360 wraps to 0.
            result = (sourceRotationDegrees + destRotationDegrees) % 360
        }

        // The message is formatted only when the tag is loggable at DEBUG, so it is not built
        // otherwise.
        if (android.util.Log.isLoggable("CameraOrientationUtil", android.util.Log.DEBUG)) {
            val message = String.format(
                "getRelativeImageRotation: destRotationDegrees=%s, " +
                        "sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                destRotationDegrees, sourceRotationDegrees, isOppositeFacing, result
            )
            android.util.Log.d("CameraOrientationUtil", message)
        }
        return result
    }

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so access from more than one thread is not
     * coordinated.
     */
    fun lazyNone(initializer: () -> Any?) = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic
    fun show(view: View) { view.visibility = View.VISIBLE }

    /**
     * GONE, unlike INVISIBLE, also frees the view's layout space.
     */
    @JvmStatic
    fun hide(view: View) { view.visibility = View.GONE }

    /** The AppRuntime activity [view] is shown in. */
    @JvmStatic
    fun app(view: View): AppRuntime<*> = NavigationUtils.findActivity(view)

    /** The AppRuntime activity hosting [fragment]. */
    @JvmStatic
    fun baseActivity(fragment: Fragment): AppRuntime<*> = NavigationUtils.baseActivity(fragment)

    @JvmStatic
    fun navigateTo(fragment: Fragment, @IdRes destination: Int, args: Bundle?) {
        // This goes through NavigationUtils.navController rather than the hierarchy walk in
        // resolveNavController.
        NavigationUtils.navController(fragment).navigate(destination, args)
    }

    @JvmStatic
    fun bindText(textView: TextView, text: String?) { textView.text = text }

    /**
     * getViewModelScope, viewModelScope and scopeOf all return the same viewModelScope.
     */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The scope of [viewModel], cancelled when it is cleared. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun loadAssetOrResource(view: WebView, @StringRes resId: Int, value: String) {
        // A non-empty value is tried as an asset, and runCatching absorbs anything loadAsset
        // throws. On success the function returns early. An empty value or a thrown failure falls
        // through to the HTML string resource.
        value.takeIf(String::isNotEmpty)?.runCatching {
            loadAsset(view, value)
        }?.onSuccess {
            return
        }
        loadHtmlResource(view, resId)
    }

    fun loadHtml(view: WebView, @StringRes resId: Int, value: String) = loadAssetOrResource(view, resId, value)

    fun loadAsset(view: WebView, value: String) {
        // The path is only checked for emptiness here. A non-empty value is loaded from the asset
        // URL without checking that the file exists.
        if (value.isNotEmpty()) {
            view.loadUrl("file:///android_asset/$value")
        } else {
            throw FileNotFoundException("Unable to find asset $value")
        }
    }

    fun loadHtmlResource(view: WebView, @StringRes resId: Int) {
        val html = view.resources.getString(resId)
        // The HTML comes from a string resource and is loaded with no base URL or history URL,
        // declared as text/html in UTF-8.
        view.loadDataWithBaseURL(
            null,
            html,
            "text/html",
            UTF_8.displayName(),
            null
        )
    }

    /**
     * Identity is checked first, so two nulls are equal. A null a with a non-null b is unequal,
     * and otherwise a.equals(b) decides.
     */
    fun equalsNullSafe(a: Any?, b: Any?) = a === b || (a != null && a.equals(b))

    /**
     * Null gives "". Values of 4 or fewer characters come back unchanged. Otherwise all but the
     * last 4 characters become stars, for example "123456789" becomes "*****6789".
     */
    fun maskAllButLast4(passedValue: String?): String {
        val valueToMask = passedValue ?: return ""
        val lengthToMask = valueToMask.length - 4
        return if (lengthToMask > 0) {
            "*".repeat(lengthToMask) + valueToMask.substring(lengthToMask)
        } else {
            valueToMask
        }
    }

    @JvmStatic
    fun maskEmail(passedValue: String?): String? {
        // Null or blank input gives null, and input without "@" comes back unchanged.
        if (passedValue.isNullOrBlank()) return null
        if (!passedValue.contains("@")) return passedValue
        val maskedLocalPart = passedValue.split("@").let { parts ->
            if (parts.size >= 2) {
                parts[0].let localPart@{ localPart ->
                    when {
                        // Local parts shorter than 5 characters keep only their first character,
                        // so "bob" becomes "b***".
                        localPart.length < 5 -> {
                            localPart[0].toString() + ("*".repeat(3))
                        }
                        // From 8 characters on, the first and last three characters stay and the
                        // rest are starred, so "abcdefgh" becomes "a****fgh" at the same length.
                        localPart.length >= 8 -> {
                            localPart[0].toString() + ("*".repeat(localPart.length - 4)) + localPart.substring(localPart.length - 3, localPart.length)
                        }
                        else -> {
                            // For 5 to 7 characters, characters 1 to 3 become three stars, so
                            // "abcdef" becomes "a***ef".
                            localPart[0].toString() + ("*".repeat(3)) + localPart.substring(4, localPart.length)
                        }
                    }
                }
            } else {
                "****"
            }
        } + "@" + passedValue.split("@").let { parts ->
            if (parts.size == 1) "" else parts[1]
        }
        return maskedLocalPart
    }

    fun maskPhoneNumber(passedValue: String?): String? {
        if (passedValue.isNullOrBlank()) return null

        // Non-digits are stripped and only the last 4 digits are shown after a fixed mask. For
        // example, "555-0100" gives "(***) *** - 0100". Fewer than 4 digits are padded with
        // leading stars, so "12" gives "(***) *** - **12".
        return "(***) *** - " + Pattern.compile("[^0-9]").matcher(passedValue)
                .replaceAll("").let {
                    if (it.length < 4) {
                        ("*".repeat(4 - it.length)) + it
                    } else {
                        it.substring(it.length - 4, it.length)
                    }
                }
    }

    fun handleTaskResult(status: Status, result: Any?, callback: TaskCompletionSource<Any?>) {
        // Status codes of zero or below complete the task with result. Positive codes fail it with
        // the exception built by toStatusResult.
        if (status.statusCode <= 0) {
            callback.setResult(result)
        } else {
            callback.setException(status.toStatusResult())
        }
    }
}
