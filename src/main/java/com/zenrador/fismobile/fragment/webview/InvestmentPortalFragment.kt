/*
 * Embeds an account's investments portal in a WebView. A local HTML template is loaded first, and
 * once it finishes loading, JavaScript points the template's iframe at the portal page for the
 * account chosen by the navigation arguments. The binding is created in onCreateView, set up in
 * onViewCreated and released in onDestroyView, so getWebView returns null outside that span. The
 * fragment is itself exposed to the page as a JavaScript interface, and its upload hooks only
 * report that the action is unsupported.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.databinding.SimpleWebViewFragmentBinding
import app.parameters.AccountMapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.loadAsset
import webview.BaseWebViewFragment
import webview.PortalArgs
import webview.PortalModel

class InvestmentPortalFragment : BaseWebViewFragment() {
    /**
     * Returned by getIframeName; it names the page function that receives auth data.
     */
    private val postAuthFunctionName = "postAuthDataIntoInvestmentsPortalIframe"
    override fun getIframeName() = postAuthFunctionName

    override fun getWebView(): WebView? = binding?.webView

    private var binding: SimpleWebViewFragmentBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            webView.run {
                settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    // No cached copies are used, so each visit fetches the portal again.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    allowUniversalAccessFromFileURLs = false
                }
                WebView.setWebContentsDebuggingEnabled(false)
                this@InvestmentPortalFragment.binding?.webView?.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Once the local template has loaded, point its iframe at the account's portal page
                        if (null == url || !url.contains("https")) {
                            val iframeURL = java.lang.String.format("https://accounts-web.example/#/account/%s", portalModel.account.flexAccountId)
                            // For the URL above, the host is "accounts-web.example", which does
                            // not contain "http", so containHttps is false.
                            val containHttps = null != Uri.parse(iframeURL) && null != Uri.parse(iframeURL).host && Uri.parse(iframeURL).host!!.contains("http")
                            val targetOriginHost = (if (containHttps) Uri.parse(iframeURL).host else "https://" + Uri.parse(iframeURL).host)
                            view?.evaluateJavascript("initInvestmentsPortalIframe(\"$targetOriginHost\", \"$iframeURL\");", null)
                        }
                    }
                }
                // Under the name AndroidShsa, the page's JavaScript can call this fragment's
                // methods that are annotated as JavascriptInterface.
                addJavascriptInterface(this@InvestmentPortalFragment, "AndroidShsa")

                NavigationUtils.getMainActivity(this@InvestmentPortalFragment).updateHeaderVisibility(true, false)
                NavigationUtils.getActivity(this@InvestmentPortalFragment).onWebViewReady()

                // Loaded last, so the client and the JavaScript interface are already in place
                // when the page finishes loading.
                this@InvestmentPortalFragment.binding?.webView?.loadAsset("webTemplates/investments_portal.html")
            }
        }
    }

    override fun uploadFile(intent: Intent) {
        NavigationUtils.getActivity(this).showMessage(R.string.unsupported_action)
    }

    override fun uploadPicture(uri: Uri) {
        NavigationUtils.getActivity(this).showMessage(R.string.unsupported_action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets the user rotate this screen freely while the portal is shown.
        NavigationUtils.getActivity(this).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        binding = SimpleWebViewFragmentBinding.inflate(inflater).apply {
            binding = this
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view; getWebView then
        // returns null.
        binding = null
        super.onDestroyView()
    }

    private val navArgs by navArgs<PortalArgs>()
    /**
     * The model comes from a store owner built from navArgs.accountId, and its account supplies
     * flexAccountId for the iframe URL.
     */
    private val portalModel by viewModel<PortalModel> {
        AccountMapper.createStoreOwner(navArgs.accountId)
    }
}
