/*
 * Shows the privacy and security statement and the SIGIS appendix in two web views. Each view gets
 * the same setup in loadHtmlContent before its HTML is loaded through UiUtils.loadHtml from a
 * string resource and a path.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.ui.UiUtils
import app.common.NavigationUtils
import webview.ExternalLinkWebViewClient

class PrivacyAndSecurityFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View {
        val rootView = inflater.inflate(R.layout.fragment_privacy_and_security, container,false)

        // Points to the Privacy & Security Statement
        val webView1 : WebView = rootView.findViewById(R.id.privacy_security_webView)
        loadHtmlContent(webView1, R.string.privacy_security_statement_html, "strings/privacy.html")

        // Points to the SIGIS appendix
        val webView2 : WebView = rootView.findViewById(R.id.sigis_appendix_webView)
        loadHtmlContent(webView2, R.string.sigis_appendix, "strings/sigis.html")

        return rootView
    }

    fun loadHtmlContent(webView: WebView, stringId: Int, path: String){
        webView.apply {
            // Link taps go to an ExternalLinkWebViewClient built with the host activity; the
            // client is set before loading so that it covers the first page too.
            webViewClient = ExternalLinkWebViewClient(NavigationUtils.hostActivity(this@PrivacyAndSecurityFragment))
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // Wide viewport off with overview mode on makes the page fit the view width.
            settings.useWideViewPort = false
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
        }
        // Loads only after every setting is applied, so the content renders with this
        // configuration.
        UiUtils.loadHtml(webView, stringId, path)
    }
}
