package webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web client for in-app content pages: the page itself loads in place, and every link the user
 * follows (web, mail, phone) opens in the app that handles it.
 */
class ExternalLinkWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        open(request.url)

    @Deprecated("Used below API 24")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
        url != null && open(Uri.parse(url))

    private fun open(uri: Uri): Boolean = try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
