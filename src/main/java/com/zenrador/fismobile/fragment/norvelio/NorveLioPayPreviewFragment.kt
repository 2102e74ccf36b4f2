/*
 * Shows a repayment preview: the amount from the shared repayment form, and a pay button that asks
 * the shared view model to start the repayment. The fragment watches the view model's submit
 * state. When it completes, the fragment moves on to the success screen. While it runs, the host
 * activity's spinner is shown, and on failure an error dialog appears.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.databinding.FragmentOnlineRepaymentPayPreviewBinding
import dialogs.showErrorDialog
import errors.buildErrorMessage
import extensions.hostActivity
import app.common.navigateTo
import formatting.CurrencyFormatter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.norvelio.NorveLioViewModel

class NorveLioPayPreviewFragment : Fragment() {
    // Shared with the other repayment screens through the hosting activity.
    val viewModelLazy = sharedViewModel<NorveLioViewModel>()
    private val viewModel: NorveLioViewModel by viewModelLazy
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views once its
     * view is gone, which is why every use goes through a null-safe call.
     */
    private var binding: FragmentOnlineRepaymentPayPreviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val localBinding = FragmentOnlineRepaymentPayPreviewBinding.inflate(inflater, container, false)
            .apply { this.viewModel = this@NorveLioPayPreviewFragment.viewModel }
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.txtAmount?.text = CurrencyFormatter.currency.format(viewModel.form.amount)
        binding?.btnPay?.setOnClickListener { viewModel.initiateRepayment() }

        // The handlers navigate on a result, show and hide the host spinner, and report errors;
        // tying them to viewLifecycleOwner stops delivery when the view is destroyed.
        viewModel.submitState.observe(
            viewLifecycleOwner,
            {
                navigateTo(R.id.online_repayment_pay_success_fragment)
            },
            hostActivity()::showSpinner,
            hostActivity()::hideSpinner,
            { e ->
                showErrorDialog(buildErrorMessage(hostActivity(), e, null, "Error submit repayment: ", e))
            }
        )
    }
}
