package claims

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.common.NavigationUtils
import app.databinding.SimpleWebViewFragmentBinding
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.fragment.webview.params.FileToUpload
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import org.json.JSONArray
import org.json.JSONObject
import util.loadAsset
import webview.BaseWebViewFragment

/**
 * The web claims portal (R.id.claims_portal): file a claim, pay a provider or add an expense in
 * the portal page, optionally for one activity item (its claim id goes to the page). Files and
 * pictures the page asks for are handed back to it as base64 content.
 */
class ClaimsPortalFragment() : BaseWebViewFragment() {

    /** Opens the portal for [item]. */
    constructor(item: AccountActivityItem) : this() {
        arguments = bundleOf(ITEM to item)
    }

    /** The navigation arguments of this portal. */
    fun args(): Bundle = arguments ?: Bundle()

    private var binding: SimpleWebViewFragmentBinding? = null

    private val claimId: String?
        get() {
            @Suppress("DEPRECATION")
            val item = arguments?.get(ITEM) as? AccountActivityItem
            return item?.claimId?.toString()
        }

    override fun getIframeName() = "postAuthDataIntoClaimsPortalIframe"

    override fun getWebView(): WebView? = binding?.webView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SimpleWebViewFragmentBinding.inflate(inflater).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding?.webView ?: return
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowUniversalAccessFromFileURLs = false
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Once the local template has loaded, point its iframe at the portal page.
                if (url == null || !url.contains("https")) {
                    val portalUrl = portalPage() + (claimId?.let { "?claimId=${Uri.encode(it)}" } ?: "")
                    val origin = Uri.parse(portalUrl).let { it.scheme + "://" + it.encodedAuthority }
                    view?.evaluateJavascript("initClaimsPortalIframe(\"$origin\", \"$portalUrl\");", null)
                }
            }
        }
        webView.addJavascriptInterface(this, "AndroidShsa")
        NavigationUtils.getMainActivity(this).updateHeaderVisibility(true, false)
        webView.loadAsset("webTemplates/claims_portal.html")
    }

    override fun uploadFile(intent: Intent) {
        val clip = intent.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        sendFiles(uris)
    }

    override fun uploadPicture(uri: Uri) = sendFiles(listOf(uri))

    /** Reads the files and passes them to the page as a JSON array of name, type and content. */
    private fun sendFiles(uris: List<Uri>) {
        val resolver = requireContext().contentResolver
        val files = uris.mapNotNull { uri ->
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@mapNotNull null
            FileToUpload(
                displayName(uri) ?: uri.lastPathSegment ?: "file",
                resolver.getType(uri) ?: "application/octet-stream",
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            )
        }
        if (files.isEmpty()) {
            NavigationUtils.getBaseActivity(this).showErrorMessage(R.string.receipt_dialog_error)
            return
        }
        val json = JSONArray(files.map {
            JSONObject().put("name", it.name).put("contentType", it.contentType).put("base64", it.base64)
        }).toString()
        getWebView()?.evaluateJavascript("didSelectFiles($json);", null)
    }

    private fun displayName(uri: Uri): String? =
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    private companion object {
        const val ITEM = "item"
        const val PORTAL_URL = "https://accounts-web.example/#/claims"

        /** The portal page: on the server the api.endpoint setting names, when it is set. */
        fun portalPage(): String =
            System.getProperty(ApiModule.ENDPOINT_PROPERTY)?.let { it.trimEnd('/') + "/claims/portal" } ?: PORTAL_URL
    }
}
