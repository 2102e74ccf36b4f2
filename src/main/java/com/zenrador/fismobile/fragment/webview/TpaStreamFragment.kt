/*
 * Shows a signed-up enrollment form in a WebView, filled in from the user's profile. The view is
 * inflated once, then onViewCreated observes profileState on the activity-scoped ProfileViewModel
 * and asks it to load the employee. When a profile arrives, the WebView is configured and given an
 * inline HTML page. That page loads an SDK script from the network and calls its enroll function
 * with tenant, employer and user fields, each profile value escaped by toJsLiteral. While loading,
 * the host shows a spinner, and on failure it shows the error.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.api.exception.ApiException
import app.databinding.SimpleWebViewFragmentBinding
import app.accountactivity.calc.ensureNotBlank
import app.profile.ProfileViewModel
import util.loadingHost
import util.observeLoad
import util.tpaStreamTenantKey
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import web.FragmentWebViewClient

class TpaStreamFragment : Fragment() {
    /**
     * Resolved on first access through Koin, with the activity as ViewModelStoreOwner, so this
     * fragment shares one ProfileViewModel with everything else using the activity's store.
     */
    val viewModelLazy = lazy<ProfileViewModel> {
        getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    var mainHandler: Handler? = null
    var binding: SimpleWebViewFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the existing Handler when the view is recreated, so only the first onCreateView
        // builds one on the context's main looper.
        mainHandler = mainHandler ?: Handler(requireContext().mainLooper)

        // The binding is kept so onViewCreated and the observer can reach the WebView; inflating
        // without a parent returns a root for the fragment to attach.
        return SimpleWebViewFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets go of the destroyed view tree, and the observer's binding?.
        // call then skips the WebView setup.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeLoad gets three handlers: the success lambda for the profile, the host's
        // showSpinner while loading, and an ApiException handler that hides the spinner and shows
        // the error.
        viewModelLazy.value.profileState.observeLoad(viewLifecycleOwner, {
            // The success path requires a non-null profile, and !! throws NullPointerException if
            // null is delivered.
            val user = it!!
            binding?.webView?.apply {
                settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Each load fetches from the network rather than from the WebView cache.
                    cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
                    allowUniversalAccessFromFileURLs = true
                }
                WebView.setWebContentsDebuggingEnabled(false)
                webViewClient = FragmentWebViewClient(this@TpaStreamFragment)
                // A null base URL loads the page as about:blank. The markup is passed as UTF-8
                // text/html, with profile values already escaped for single-quoted JavaScript
                // strings.
                loadDataWithBaseURL(
                    null,
                    """
                <html lang="en">

                <head>
                    <meta charset="utf-8">
                    <meta http-equiv="X-UA-Compatible" content="IE=edge">
                    <title>TpaStream</title>
                    <script type="text/javascript" src="https://app.tpastream.com/static/js/sdk.js"></script>
                </head>

                <body>
                    <div id="tpa-stream-content"></div>
                    <script type="text/javascript">
                        window.addEventListener('load', function () {
                            if (typeof (window.TPAStream_EasyEnroll) !== 'function') {
                                alert('TPAStream_EasyEnroll not found');
                                return;
                            }
                            window.TPAStream_EasyEnroll({
                                el: '#tpa-stream-content',
                                tenant: {
                                    systemKey: '${tpaStreamTenantKey}',
                                    vendor: 'alegeus'
                                },
                                employer: {
                                    systemKey: '${user.employerId.toJsLiteral()}',
                                    vendor: 'alegeus',
                                    name: '${user.employerName.toJsLiteral()}'
                                },
                                user: {
                                    firstName: '${user.firstName.toJsLiteral()}',
                                    lastName: '${user.lastName.toJsLiteral()}',
                                    email: '${user.email.toJsLiteral()}',
                                    memberSystemKey: '${user.employeeId.toJsLiteral()}'
                                },
                                apiToken: 'YOUR_TPASTREAM_API_TOKEN',
                                isDemo: false,
                                realTimeVerification: true,
                                doneChoosePayer: function () {

                                },
                                doneTermsOfService: function () {

                                }, doneCreatedForm: function () {

                                }, doneRealTime: function () {

                                }, doneEasyEnroll: function (params) {

                                }, donePopUp: function () {

                                }, handleFormErrors: function (params) {

                                }, userSchema: {

                                }
                            });
                        });
                    </script>
                </body>

                </html>
            """.trimIndent(),
                    "text/html", Charsets.UTF_8.name(), null
                )
            }
        }, loadingHost()::showSpinner) { e: ApiException ->
            loadingHost().hideSpinner()
            loadingHost().showError(e, null)
            ensureNotBlank("Error during loading claim template: $e")
        }
        // The load is requested after the observer above is registered, and its result reaches the
        // WebView through profileState.
        viewModelLazy.value.loadEmployee()
    }

    // Escapes a value for a single-quoted JavaScript string inside an inline script block.
    private fun String?.toJsLiteral(): String = toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("<", "\\u003C")
}
