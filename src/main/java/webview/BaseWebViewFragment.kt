/*
 * Bridges a web page and the native app: the public methods marked with @JavascriptInterface are
 * called from page JavaScript and turn those calls into fullscreen callbacks, logout, camera,
 * gallery and file picking, external links, in-app redirects and auth token delivery. Bridge calls
 * arrive off the main thread, so the handlers parse any JSON argument first and then switch to
 * lifecycleScope on Dispatchers.Main, or post to the WebView, before touching views or the
 * activity. Picker results return through activity-result launchers and are passed to the subclass
 * through uploadPicture or uploadFile. An AccountDetails redirect loads the account into the
 * shared view model, and the accountState observer set up in onViewCreated shows loading,
 * navigates or reports the error.
 */
package webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.accountactivity.calc.AppHelpers
import app.account.AccountArgs
import app.callbacks.BaseActivity
import app.callbacks.FileChooserContract
import app.callbacks.FileChooserRequest
import app.callbacks.GalleryContract
import app.callbacks.UriInputContract
import app.common.NavigationUtils
import app.common.SelectionAction
import app.common.observe
import app.ui.UiUtils
import alertdialog.AlertDialogFragment
import analytics.ObserverAction
import analytics.trackAction
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.webview.params.FileChooserPayloadParams
import com.zenrador.fismobile.fragment.webview.params.RedirectParams
import com.zenrador.fismobile.fragment.webview.params.RedirectToBrowserParams
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses supply the WebView and the upload handling. Calls back into the page go only through
 * getWebView, so those callbacks do nothing while it returns null.
 */
abstract class BaseWebViewFragment : Fragment() {

    /**
     * Scoped to the hosting activity rather than to this fragment, so the view model and its
     * accountState are shared with other fragments of the same activity and outlive this one.
     */
    val viewModel: WebViewModel by viewModels({ activity as ViewModelStoreOwner })

    private val imageExtensions = listOf("jpg", "png", "jpeg")

    /**
     * Moshi adapters are built once per fragment instance and reused by the bridge methods to
     * parse their JSON string arguments.
     */
    private val redirectToBrowserAdapter = JsonConfig.moshi.adapter(RedirectToBrowserParams::class.java)
    private val redirectAdapter = JsonConfig.moshi.adapter(RedirectParams::class.java)
    private val fileChooserAdapter = JsonConfig.moshi.adapter(FileChooserPayloadParams::class.java)

    @JavascriptInterface
    fun doEnterFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Converts the nav bar's measured height from pixels to dp by dividing by
            // densityDpi/160, so 168 px at 480 dpi gives 168 / 3 = 56. A missing binding or nav
            // root yields 0, so the page still receives a number.
            var navHeight: Int
            NavigationUtils.getActivityMain(this@BaseWebViewFragment).apply {
                navHeight = mainBinding?.navBinding?.root?.let {
                    val dm = resources.displayMetrics
                    (it.measuredHeight/(dm.densityDpi/160f)).roundToInt()
                } ?: 0
            }

            // Passes the native bar height to the page's didEnterFullscreen function, and the
            // empty callback discards the script's result.
            getWebView()?.evaluateJavascript("didEnterFullscreen($navHeight);") {
            }
        }
    }

    @JavascriptInterface
    fun doExitFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            getWebView()?.run {
                evaluateJavascript("didExitFullscreen();") {
                }
            }
        }
    }

    @JavascriptInterface
    fun doLogout() {
        // The safe cast means nothing happens when the hosting activity is not a BaseActivity.
        lifecycleScope.launch(Dispatchers.Main) {
            (activity as? BaseActivity<*>)?.logout()
        }
    }

    @JavascriptInterface
    fun doOpenCamera() {
        lifecycleScope.launch(Dispatchers.Main) {

            // When the permission is missing, this call only requests it and returns, so the
            // camera is not opened during this call.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 803 is the request code for the camera permission
                ActivityCompat.requestPermissions(
                    NavigationUtils.getActivityMain(this@BaseWebViewFragment),
                    arrayOf(Manifest.permission.CAMERA),
                    803)
                return@launch
            }


            with(NavigationUtils.getBaseActivity(this@BaseWebViewFragment)) {
                analytics().trackAction(ObserverAction.OPEN_CAMERA)

                try {
                    // createImageUri supplies the location the capture is written to. A failure
                    // while creating it or launching the camera shows a generic error instead of
                    // escaping the coroutine.
                    val imageUri = AppHelpers.createImageUri(viewModel.getApplication())
                    cameraLauncher.launch(imageUri)
                }
                catch (e: Exception) {
                    showErrorMessage(R.string.unknown_error_message)
                }
            }
        }
    }

    @JavascriptInterface
    fun doOpenExternalLink(jsonString: String?) {
        // Blank input is ignored without any message. Unparsable JSON or a missing url reaches the
        // catch block and shows the unable-to-open-link error.
        if (jsonString.isNullOrBlank()) return
        try {
            val externalLinkParams = redirectToBrowserAdapter.fromJson(jsonString)
            val url = externalLinkParams?.url
            // Throwing here sends a blank url through the same error path as a parse failure.
            if (url.isNullOrBlank()) throw IllegalArgumentException("Url is blank")

            lifecycleScope.launch(Dispatchers.Main) {
                NavigationUtils.getBaseActivity(this@BaseWebViewFragment).apply {
                    // The user is asked before leaving the app. SelectionAction receives the
                    // activity and the url, together with the no/yes buttons in that order.
                    showDialog(AlertDialogFragment.newInstance(
                        getString(R.string.open_browser_without_link),
                        null,
                        arrayOf(getString(R.string.no), getString(R.string.yes)),
                        actionListener = SelectionAction(this, url)
                    ), true)
                }
            }
        }
        catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                NavigationUtils.getBaseActivity(this@BaseWebViewFragment).showErrorMessage(R.string.unable_to_open_link)
            }
        }
    }

    @JavascriptInterface
    fun doOpenFileDialog(jsonString: String?) {
        // Bad or blank JSON is not treated as an error here. The payload becomes null and the
        // picker opens with its defaults.
        val payload = try {
            if (jsonString.isNullOrBlank()) null else fileChooserAdapter.fromJson(jsonString)
        }
        catch (e: Exception) { null }

        lifecycleScope.launch(Dispatchers.Main) {
            NavigationUtils.getBaseActivity(this@BaseWebViewFragment).apply {
                analytics().trackAction(ObserverAction.OPEN_FILE_DIALOG)
                // Without a payload, multiple selection is off. A missing or empty accept list
                // falls back to the fixed list of Word, Excel, PDF and image MIME types below.
                filePickerLauncher.launch(FileChooserRequest(payload?.multiple ?: false,
                    if (payload?.accept.isNullOrEmpty()) listOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/pdf",
                        "image/tiff",
                        "image/tif",
                        "image/jpeg",
                        "image/png",
                        "image/gif"
                    ) else payload?.accept!!))
            }
        }
    }

    @JavascriptInterface
    fun doOpenGallery(jsonString: String?){
        val payload = try {
            if (jsonString.isNullOrBlank()) null else fileChooserAdapter.fromJson(jsonString)
        }
        catch (e: Exception) {
            // A parse failure is reported through ensureNotBlank with the raw JSON, and is then
            // handled the same way as a missing payload.
            AppHelpers.ensureNotBlank(this@BaseWebViewFragment, "doOpenGallery: error while parsing json $jsonString")
            null
        }

        lifecycleScope.launch(Dispatchers.Main) {
            NavigationUtils.getBaseActivity(this@BaseWebViewFragment).apply {
                analytics().trackAction(ObserverAction.OPEN_GALLERY)
                // Only the payload's multiple flag reaches the gallery. Its accept list is not
                // used here.
                galleryLauncher.launch(payload?.multiple ?: false)
            }
        }
    }

    @JavascriptInterface
    fun doRedirect(jsonString: String?) {
        if (jsonString.isNullOrBlank()) return
        // A parse failure shows a generic error and leaves params null, so no redirect follows.
        val params = try { redirectAdapter.fromJson(jsonString) }
        catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                NavigationUtils.getBaseActivity(this@BaseWebViewFragment).showErrorMessage(R.string.unknown_error_message)
            }
            null
        }
        params?.apply {
            // Each parsed redirect is passed to ensureValid together with its target name before
            // the target is dispatched.
            AppHelpers.ensureValid(this@BaseWebViewFragment, "doRedirect: to ${params.to}")

            lifecycleScope.launch(Dispatchers.Main) {
                // Targets are matched as exact, case-sensitive strings. The navigate branches use
                // popUpTo(home_fragment) with inclusive set to false, so the back stack is cut
                // back to home, which stays in place, before the destination is pushed.
                when (to) {
                    "Logout" -> {
                        // Shows the locked-out message, and the logout runs only from the dialog's
                        // callback.
                        UiUtils.showMessageDialog(
                            this@BaseWebViewFragment,
                            getString(R.string.user_account_is_locked_out)
                        ) { NavigationUtils.getBaseActivity(this@BaseWebViewFragment).logout() }
                    }
                    "Home" -> {
                        NavigationUtils.popBackStackTo(R.id.home_fragment, this@BaseWebViewFragment, false)
                    }
                    "ScheduledPayments" -> {
                        NavigationUtils.navigate(this@BaseWebViewFragment, R.id.bill_pay_list, null) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false, false)
                        }
                    }
                    "ClaimsList" -> {
                        NavigationUtils.navigate(this@BaseWebViewFragment, R.id.account_activity_graph, null) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false, false)
                        }
                    }
                    "AccountDetails" -> {
                        // This branch does not navigate itself. It starts loading the account in
                        // the view model's scope, and the accountState observer from onViewCreated
                        // performs the navigation. A null accountId does nothing.
                        params.accountId?.let{ accountId ->
                            viewModel.accountState.loadAccount(viewModel.viewModelScope, loadAccountBlock(viewModel, accountId))
                        }
                    }
                    "EditDirectDeposit" -> {
                        NavigationUtils.navigate(this@BaseWebViewFragment, R.id.edit_profile_reimbursement_graph, null) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false, false)
                        }
                    }
                    else -> {
                        // An unrecognised target is only reported with its name, and nothing
                        // navigates.
                        AppHelpers.ensureValid(this, "doRedirect: unknown event ${params.to}")
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun doRequestAuth() {
        // Posting moves the work from the bridge thread to the WebView's thread. The token is
        // placed inside single quotes in a javascript: URL that calls the page's
        // clientAuthCallback.
        getWebView()?.run {
            post {
                loadUrl("javascript:redirect")
                loadUrl("javascript:clientAuthCallback('${AppHelpers.getToken(viewModel.getApplication())}')")
            }
        }
    }

    /**
     * Launchers are created as property initializers while the fragment is constructed, which
     * registerForActivityResult requires to happen before the fragment is created. A null image
     * Uri uploads nothing.
     */
    private val cameraLauncher = registerForActivityResult(UriInputContract()) { imageUri ->
        imageUri?.apply { uploadPicture(imageUri) }
    }

    private val galleryLauncher = registerForActivityResult(GalleryContract()) { imageUri->
        imageUri?.apply { uploadPicture(imageUri) }
    }

    /**
     * Only a non-null result Intent is passed on to uploadFile.
     */
    private val filePickerLauncher = registerForActivityResult(FileChooserContract()) { data: Intent? ->
        data?.let { uploadFile(it) }
    }

    /**
     * May return null, and the bridge methods then skip their call into the page.
     */
    abstract fun getWebView(): WebView?

    abstract fun getIframeName(): String

    /**
     * Receives the Intent returned by the file picker.
     */
    abstract fun uploadFile(intent: Intent)

    /**
     * Receives the image Uri returned by the camera or the gallery.
     */
    abstract fun uploadPicture(uri: Uri)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles account loads started by the AccountDetails redirect. Loading shows the
        // activity's loading indicator, and a found account opens account_menu_fragment with
        // DETAILS arguments. A null account shows the not-found message, and errors go to
        // handleApiError. Because the observer uses viewLifecycleOwner, results are delivered only
        // while the view exists.
        viewModel.accountState.apply {
            observe(
                viewLifecycleOwner,
                onSuccess = {
                    NavigationUtils.getBaseActivity(this@BaseWebViewFragment).hideLoading()
                    if (it != null) {
                        NavigationUtils.navigate(this@BaseWebViewFragment, R.id.account_menu_fragment, AccountArgs(it, AccountAction.DETAILS).toBundle(), accountNavOptions)
                    } else {
                        NavigationUtils.getBaseActivity(this@BaseWebViewFragment).showErrorMessage(R.string.unable_to_find_account)
                    }
                },
                onLoading = { NavigationUtils.getBaseActivity(this@BaseWebViewFragment).showLoading() },
                onError = {
                    NavigationUtils.getBaseActivity(this@BaseWebViewFragment).hideLoading()
                    NavigationUtils.getBaseActivity(this@BaseWebViewFragment).handleApiError(it, null)
                }
            )
        }
    }

    // The color is composited over white so the hex value carries no alpha
    fun getHexColor(@ColorRes color: Int) = String.format("#%06X", (0xFFFFFF and ColorUtils.compositeColors(ContextCompat.getColor(requireContext(), color), Color.WHITE)))
}
