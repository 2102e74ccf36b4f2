/*
 * Shows one notification message's details. The message comes from navigation arguments, its body
 * is loaded through the NotificationCenterViewModel, and the body is rendered in a WebView when it
 * contains an HTML tag, or as plain text otherwise. Arguments and view model are resolved lazily
 * through the small supplier classes, so they are first read in onCreateView and onViewCreated.
 * The binding exists only between onCreateView and onDestroyView, and the details observer reaches
 * the views only through it.
 */
package com.zenrador.fismobile.fragment.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.util.ZoomLinearLayout
import app.common.ZoomSetupTouchListener
import common.hide
import common.requireHostActivity
import common.show
import androidx.navigation.NavArgsLazy
import app.databinding.FragmentMessageBinding
import app.click.ErrorMessageBuilder
import communications.CommunicationDetailsArgs
import communications.CommunicationHost
import android.content.Context
import notificationcenter.LoadDetailsContinuation
import androidx.lifecycle.viewModelScope
import app.accountactivity.calc.ensureNotBlank
import webview.ExternalLinkWebViewClient
import java.util.regex.Pattern

class CommunicationDetailsFragment : Fragment() {
    /**
     * Resolved on first access, which is in onViewCreated, through ViewModelOwnerSupplier.
     */
    private val viewModelLazy = lazy(ViewModelOwnerSupplier(this))
    /**
     * Parsed from the arguments bundle on first access; ArgumentsProvider throws if the fragment
     * has no arguments.
     */
    private val argsLazy = NavArgsLazy(
        CommunicationDetailsArgs::class,
        ArgumentsProvider(this)
    )
    /**
     * Null outside the view lifecycle, so every view access below uses safe calls.
     */
    private var binding: FragmentMessageBinding? = null

    /**
     * The notification center this message was opened from, while it is still held by the same
     * fragment manager; another message opened from the details opens through it. Null when the
     * details were reached another way.
     */
    @JvmField
    var host: CommunicationHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recomputed on each attach, taking the first matching fragment; it stays null when the
        // manager holds none.
        host = parentFragmentManager.fragments
            .filterIsInstance<NotificationCenterFragment>()
            .firstOrNull()
            ?.let { CommunicationHost(it) }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireHostActivity().requestedOrientation = 2
        val fragmentBinding = FragmentMessageBinding.inflate(inflater, container, false)
        fragmentBinding.message = argsLazy.value.message
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLazy.value
        val message = argsLazy.value.message
        // Launched in viewModelScope, so the load is tied to the view model, not the view; it
        // starts again on every view creation.
        viewModel.detailsState.launch(viewModel.viewModelScope, LoadDetailsContinuation(viewModel, message, null))
        // Besides the content handler, observe receives spinner show and hide actions and an
        // ApiException handler that builds the error text.
        viewModelLazy.value.detailsState.observe(
            viewLifecycleOwner,
            { details ->

                val content = details?.body.orEmpty()
                // An empty body always takes the text branch; "<p>Hi</p>" matches and goes to the
                // WebView, while "a < b" has no closing '>' and stays plain text.
                if (content.isNotEmpty() && HTML_TAG_PATTERN
                        .matcher(content)
                        .find()
                ) {
                    binding?.text?.hide()
                    // The client is set again each time new details arrive.
                    binding?.webView?.webViewClient = ExternalLinkWebViewClient(
                        requireHostActivity()
                    )
                    // Wide viewport with overview mode fits the page to the screen width; pinch
                    // zoom works without on-screen buttons.
                    binding?.webView?.settings?.apply {
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                    binding?.webView?.loadData(content, "text/html", Charsets.UTF_8.name())
                    binding?.webView?.show()
                } else {
                    // Hiding the WebView keeps exactly one of the two views visible.
                    binding?.webView?.hide()
                    binding?.text?.show()
                    binding?.text?.text = content
                }
            },
            ShowSpinnerAction(requireHostActivity()),
            HideSpinnerAction(requireHostActivity())
        ) { e: ApiException ->
            this@CommunicationDetailsFragment.ensureNotBlank(
                ErrorMessageBuilder.build(
                    requireHostActivity(),
                    e,
                    null,
                    "Error loading message details: ",
                    e
                )
            )
        }
        val zoomView: ZoomLinearLayout? = binding?.zoomLayout
        val context = getContext()
        // If the binding is already gone, no zoom listener is attached.
        zoomView?.setOnTouchListener(ZoomSetupTouchListener(zoomView, context))
    }

    companion object {
        /** Index the shared click handler (ClickHandler) reads with this screen's case. */
        const val DEFAULT_SIZE = 0

        // Matches an HTML tag, used to decide whether the body is rendered as HTML
        private val HTML_TAG_PATTERN =
            Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>")
    }
}
