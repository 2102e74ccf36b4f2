/*
 * Shows the confirmation screen after a repayment, with the amount from the shared form and a
 * confirmation text that the shared view model loads when asked. One back callback is built with
 * the view and registered against the view lifecycle, and it leaves the flow for home. The done
 * button runs that same callback, so both exits behave alike. The text load starts only after its
 * observer is attached, and the host spinner and an error dialog cover its loading and failure.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.databinding.FragmentOnlineRepaymentPaySuccessBinding
import dialogs.showErrorDialog
import errors.buildErrorMessage
import extensions.applyText
import extensions.hostActivity
import app.common.navigateTo
import formatting.CurrencyFormatter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.norvelio.NorveLioViewModel

class NorveLioPaySuccessFragment : Fragment() {
    // Shared with the other repayment screens through the hosting activity.
    private val viewModel: NorveLioViewModel by sharedViewModel()
    private var binding: FragmentOnlineRepaymentPaySuccessBinding? = null
    /**
     * Created in onCreateView, registered in onViewCreated and removed in onDestroyView.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back press leaves the flow and returns to home, clearing the back stack up to it.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Unregisters itself first, so later back presses go to the dispatcher's other
                // handlers instead of repeating this navigation.
                this.remove()
                navigateTo(R.id.home_fragment, null) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, true, false)
                }
            }
        }
        val localBinding = FragmentOnlineRepaymentPaySuccessBinding.inflate(inflater, container, false)
            .apply { form = this@NorveLioPaySuccessFragment.viewModel.form }
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        backCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backCallback?.let { callback ->
            hostActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

        binding?.txtAmount?.text = CurrencyFormatter.currency.format(viewModel.form.amount)
        binding?.btnDone?.setOnClickListener { backCallback?.handleOnBackPressed() }

        val confirmationFlow = viewModel.confirmationText
        confirmationFlow
            .observe(
                viewLifecycleOwner,
                { text ->
                    binding?.txtConfirmation?.applyText(text)
                },
                {
                    hostActivity().showSpinner()
                },
                hostActivity()::hideSpinner,
                { e ->
                    showErrorDialog(buildErrorMessage(hostActivity(), e, null, "Error loading confirmation text: ", e))
                },
            )
        // Called after the observer is set up, so the loading, text and error handlers are already
        // in place for this request.
        viewModel.loadConfirmationText()
    }
}
