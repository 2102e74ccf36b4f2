/*
 * Shows the closing screen of the tax-form delivery flow. The message names mail delivery when the
 * shared view model's selected type is PAPER, and electronic delivery for any other type. The view
 * model is scoped to the tax_form_graph back stack entry, so it holds the choice made on the
 * previous screen. Back press leaves the flow, and a financial request that carries a URL hash
 * opens the external financial-information destination.
 */
package com.zenrador.fismobile.fragment.taxforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.flexsave.fismobile.R
import common.requireThisActivity
import app.databinding.FragmentTaxFormDeliveryConfirmationBinding
import models.TaxFormDeliveryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TaxFormDeliveryConfirmation : Fragment() {

    private val viewModel: TaxFormDeliveryViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.tax_form_graph)
    })

    private var binding: FragmentTaxFormDeliveryConfirmationBinding? = null

    /**
     * Built in onCreateView but registered only in onViewCreated against the view lifecycle, so it
     * intercepts back only while the view exists.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Unregisters itself first so it cannot catch a later back press once the pop has
                // happened.
                remove()
                // The inclusive flag also pops fragment_tax_form itself, so back returns to
                // whatever came before the tax form screen.
                findNavController().popBackStack(R.id.fragment_tax_form, true)
            }
        }
        binding = FragmentTaxFormDeliveryConfirmationBinding.inflate(inflater, container, false).apply {
            viewModel = this@TaxFormDeliveryConfirmation.viewModel
        }
        // Non-null here because binding was assigned just above; onDestroyView clears it again.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // Detaches the back callback when the view goes, in addition to the view-lifecycle
        // registration made in onViewCreated.
        backPressCallback?.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set deliveryConfirmationMsg
        binding?.deliveryConfirmationMsg?.text =
            getString(R.string.tax_form_delivery_confirmation_message,
                getString(if (viewModel.selectedTaxFormType == TaxFormType.PAPER) R.string.tax_form_delivery_confirmation_message_mail else R.string.tax_form_delivery_confirmation_message_electronic)
            )
        backPressCallback?.let {
            requireThisActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        //navigate to fin info page
        viewModel.financialNewRequest.observe(viewLifecycleOwner) {
            // A request without a URL hash causes no navigation; with one, the hash is passed on
            // as the urlHash argument.
            it.financialInformationUrlHash?.let { urlHash ->
                findNavController().navigate(R.id.fin_info_external, bundleOf(
                    "urlHash" to urlHash
                ))
            }
        }
    }

    companion object {

        private const val INITIAL_INDEX = 0
    }
}
