/*
 * Inflates a layout holding a WebView and fills it with the terms and conditions through
 * UiUtils.loadAssetOrResource, given a string resource id and an asset path. Links from the page
 * are handled by an ExternalLinkWebViewClient built with the host activity. The view is configured
 * before any content loads.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.common.NavigationUtils
import app.ui.UiUtils
import webview.ExternalLinkWebViewClient
import com.flexsave.fismobile.R

/**
 * Fragment for holding the Terms and Conditions web view.
 */
class TermsAndConditionsFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
                R.layout.fragment_terms_and_conditions, container,
                false
        )
        val termsAndConditionsWebView =
                view.findViewById<WebView>(R.id.terms_conditions_webView)
        // The client is set before the load call, so navigation from the page goes through it from
        // the first request onward.
        termsAndConditionsWebView.webViewClient =
                ExternalLinkWebViewClient(NavigationUtils.getHostActivity(this))
        termsAndConditionsWebView.isVerticalScrollBarEnabled = false
        termsAndConditionsWebView.isHorizontalScrollBarEnabled = false
        val webSettings = termsAndConditionsWebView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // With no wide viewport and overview mode on, the page is laid out at the WebView's own
        // width and zoomed out to fit.
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = true
        // Enabled before loading, so scripts in the terms page run on the first load.
        webSettings.javaScriptEnabled = true
        UiUtils.loadAssetOrResource(
                termsAndConditionsWebView,
                R.string.terms_conditions_statement_html,
                "strings/terms.html"
        )
        return view
    }
}
