/*
 * Shows the About Us content in a WebView sized to its own width, with JavaScript on and an
 * ExternalLinkWebViewClient receiving navigation callbacks. UiUtils.loadAssetOrResource is given
 * both the about_us_text string resource and the strings/about.html asset path.
 */
package com.zenrador.fismobile.fragment.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.common.appRuntime
import app.ui.UiUtils
import webview.ExternalLinkWebViewClient

class AboutUsFragment : Fragment() {
    /**
     * Suppresses the lint warning about the JavaScript setting enabled below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_about_us, container, false)

        val aboutUsText = root.findViewById<WebView>(R.id.about_us_text)
        aboutUsText.webViewClient = ExternalLinkWebViewClient(appRuntime())
        aboutUsText.isVerticalScrollBarEnabled = false
        aboutUsText.isHorizontalScrollBarEnabled = false
        aboutUsText.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // With the wide viewport off the page lays out at the WebView's own width, and overview
        // mode scales content to fit it.
        aboutUsText.settings.useWideViewPort = false
        aboutUsText.settings.loadWithOverviewMode = true
        aboutUsText.settings.javaScriptEnabled = true
        UiUtils.loadAssetOrResource(
            aboutUsText,
            R.string.about_us_text,
            "strings/about.html"
        )

        return root
    }
}
