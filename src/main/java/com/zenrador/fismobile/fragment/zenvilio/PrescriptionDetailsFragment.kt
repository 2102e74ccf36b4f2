/*
 * Shows the details of a prescription held in an AddPrescriptionViewModel that is shared across
 * the medicine cabinet graph, so every screen in that flow edits the same data. The view model is
 * handed to the data-bound layout, and the icon, remove-file and finish buttons are wired to click
 * handlers. The fragment then observes removeRequest: the spinner shows while it runs, success
 * logs an analytics event and navigates to the medicine cabinet screen, and failure builds an
 * error message.
 */
package com.zenrador.fismobile.fragment.zenvilio

import analytics.ObserverAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.accountactivity.calc.AppHelpers
import app.callbacks.ClickDispatcher
import app.click.ErrorMessageBuilder
import com.flexsave.fismobile.R
import common.hide
import common.mainActivity
import app.common.navigateTo
import common.observeResult
import app.databinding.PrescriptionDetailsBinding
import base.ConditionSelectorFragment
import zenvilio.ui.handlers.PrescriptionDetailsClickListener
import zenvilio.AddPrescriptionViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class PrescriptionDetailsFragment : ConditionSelectorFragment() {
    private var binding: PrescriptionDetailsBinding? = null

    override fun onToolbarAction() {
        // The toolbar action only hides the finish button; it does not navigate.
        binding?.btnFinish?.hide()
    }

    // Shared with the other screens of the medicine cabinet navigation graph
    val viewModel: AddPrescriptionViewModel by lazy {
        getSharedViewModel<AddPrescriptionViewModel>(from = {
            findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrescriptionDetailsBinding.inflate(inflater, container, false).apply {
            // The layout's binding expressions read from this view model, so it has to be set
            // before the root view is returned.
            viewModel = this@PrescriptionDetailsFragment.viewModel
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon and the finish button share one listener class; the integer passed with this
        // fragment tells them apart.
        binding?.icon?.setOnClickListener(PrescriptionDetailsClickListener(this, 0))
        binding?.btnRemoveFile?.setOnClickListener(ClickDispatcher(21, this))
        binding?.btnFinish?.setOnClickListener(PrescriptionDetailsClickListener(this, 1))
        viewModel.removeRequest.observeResult(
            viewLifecycleOwner,
            {
                mainActivity().eventBus().log(ObserverAction.prescriptionRemoved)
                // Removal sends the user back to the cabinet screen rather than popping, because
                // the prescription shown here no longer exists.
                navigateTo(R.id.medicine_cabinet_fragment)
            },
            mainActivity()::showSpinner,
            onError = { apiE ->
                AppHelpers.ensureNotBlank(
                    this@PrescriptionDetailsFragment,
                    ErrorMessageBuilder.build(mainActivity(), apiE, null, "Error during removing prescription: ", apiE))
            }
        )
    }
    companion object { const val DEFAULT_FLAG = 0 }
}
