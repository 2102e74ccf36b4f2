/*
 * Shows web content in one of two modes picked from intent extras. A non-empty URL extra loads
 * that page with UrlOverrideClient, which keeps followed links in the same WebView. Otherwise the
 * HTML_PAGE extra is loaded as an asset through UiUtils with ExternalLinkWebViewClient. The system
 * back press walks the WebView history first, while the on-screen back button goes straight to the
 * default back handling.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.callbacks.AppRuntime
import base.WebContentCallback
import com.flexsave.fismobile.R
import app.databinding.WebViewBinding
import androidx.navigation.Navigation
import androidx.navigation.NavController
import app.ui.UiUtils
import webview.ExternalLinkWebViewClient

class ActivityWebView : AppRuntime<WebViewBinding>(R.layout.activity_web_view) {

    companion object {
        const val defaultState = 0
    }

    override fun createNavController(): NavController {
        val config = Navigation.findNavController(this, R.id.content_web_container)
        config.addOnDestinationChangedListener(WebContentCallback(1, this))
        return config
    }

    override fun navigateBack() {
        // Skips the WebView history check in onBackPressed and goes straight to the default
        // behavior.
        super.onBackPressed()
    }

    /**
     * Both overloads load the target in the same view and return true, which cancels the WebView's
     * own handling of that navigation.
     */
    class UrlOverrideClient : WebViewClient() {

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url == null) {
                // A null URL returns false, so the WebView handles it itself.
                return false
            }
            view.loadUrl(url)
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rotation follows the user's orientation setting.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        //Intent Value for URL
        val url = intent.getStringExtra("URL") ?: ""
        //Intent Value for Content page
        val htmlPage = intent.getStringExtra("HTML_PAGE") ?: ""

        // The URL extra takes priority; when both extras are missing, an empty page name is passed
        // to loadAsset.
        if (url.isNotEmpty()) {
            binding?.webView?.apply {
                webViewClient = UrlOverrideClient()

                settings?.let {
                    it.javaScriptEnabled = true
                    it.domStorageEnabled = true
                    it.builtInZoomControls = true
                    it.displayZoomControls = false
                }
                loadUrl(url)
            }
            // Loading Content from the Intent Value.
        } else binding?.webView?.apply {
            webViewClient = ExternalLinkWebViewClient(this@ActivityWebView)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            settings.let {
                it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                it.useWideViewPort = false
                it.loadWithOverviewMode = true
                it.javaScriptEnabled = true
                it.builtInZoomControls = true
                it.displayZoomControls = false
            }
            UiUtils.loadAsset(this, htmlPage)
        }
        binding?.backButton?.setOnClickListener { navigateBack() }
    }

    override fun onBackPressed() {
        binding?.webView?.let {
            if (it.canGoBack()) it.goBack() else super.onBackPressed()
        } ?: run {
            super.onBackPressed()
        }
    }
}
