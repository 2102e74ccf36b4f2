package web

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.callbacks.BaseActivity

/**
 * Web client of an embedded page in a fragment: the loading overlay ends when the page has
 * loaded, and links to other sites open in the browser.
 */
class FragmentWebViewClient(private val fragment: Fragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (fragment.activity as? BaseActivity<*>)?.hideSpinner()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (!request.isForMainFrame || url.scheme != "https" && url.scheme != "http") return false
        if (!fragment.isAdded) return false
        fragment.startActivity(Intent(Intent.ACTION_VIEW, url))
        return true
    }
}
