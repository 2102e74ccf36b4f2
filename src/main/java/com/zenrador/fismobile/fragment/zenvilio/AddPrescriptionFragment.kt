/*
 * Screen for adding a prescription, with its form state held in a view model shared across the
 * medicine cabinet navigation graph. The add button calls addPrescription on the view model, and
 * the fragment watches addPrescriptionResult for the outcome. On success it stores the
 * prescription, logs an analytics event, refreshes the activity's notification center state, then
 * pops back to the medicine cabinet screen. Loading toggles the main activity spinner, and
 * failures show an error message.
 */
package com.zenrador.fismobile.fragment.zenvilio

import analytics.ObserverAction
import analytics.PrescriptionRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import common.LiveDataObservers
import app.common.NavigationUtils
import app.databinding.FragmentAddPrescriptionBinding
import app.click.ErrorMessageBuilder
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.NavHostFragment
import notificationcenter.NotificationCenterViewModel
import zenvilio.AddPrescriptionViewModel
import org.koin.androidx.scope.currentScope
import app.accountactivity.calc.AppHelpers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddPrescriptionFragment : Fragment() {

    private var binding: FragmentAddPrescriptionBinding? = null

    // Scoped to the medicine cabinet navigation graph
    val viewModel: AddPrescriptionViewModel by lazy {
        // The owner lambda returns the graph's back stack entry, so fragments in that graph get
        // one instance. getBackStackEntry throws if the graph is not on the back stack when this
        // is first read.
        getSharedViewModel(
            AddPrescriptionViewModel::class,
            null,
            {
                NavHostFragment.findNavController(this)
                    .getBackStackEntry(R.id.medicine_cabinet_graph)
            },
            null
        )
    }

    private val activityViewModel: NotificationCenterViewModel by lazy {
        // The activity is passed as owner, so refresh() reaches the instance that other screens in
        // this activity use.
        currentScope.getViewModel(
            requireActivity(),
            NotificationCenterViewModel::class,
            null,
            null
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAddPrescriptionBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Held only between onCreateView and onDestroyView. Clearing it there stops the fragment
        // keeping a destroyed view, which is why the listeners below use null-checked calls.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.addButton?.setOnClickListener { addPrescription() }
        binding?.cancelButton?.setOnClickListener { cancelAddition() }
        // Bound to viewLifecycleOwner, so the observer detaches with the view and is re-added when
        // the view is recreated.
        LiveDataObservers.observe(
            viewModel.addPrescriptionResult,
            viewLifecycleOwner,
            { prescription ->
                viewModel.addedParticipant.set(prescription)
                // Price, drug ndc and days are read from the form at the moment the result
                // arrives.
                NavigationUtils.mainActivity(this).analytics.logEvent(
                    ObserverAction.ADD_PRESCRIPTION,
                    PrescriptionRequest(
                        viewModel.prescription.prescriptionPrice.get(),
                        viewModel.prescription.prescriptionDrug.get()?.ndc,
                        viewModel.prescription.prescriptionDays.get()
                    )
                )
                activityViewModel.refresh()
                NavigationUtils.popBackStackTo(
                    this,
                    R.id.medicine_cabinet_fragment
                )
            },
            NavigationUtils.mainActivity(this)::showSpinner,
            onError = {
                NavigationUtils.mainActivity(this)
                val mainActivity = NavigationUtils.mainActivity(this)
                AppHelpers.showError(
                    this,
                    ErrorMessageBuilder.build(mainActivity, it, null, "Error during adding a prescription: ", it)
                )
            }
        )
    }

    private fun addPrescription() {
        viewModel.addPrescription()
    }

    private fun cancelAddition() {
        // Returns to the same destination as a successful add, but nothing is sent to the view
        // model.
        NavigationUtils.popBackStackTo(this, R.id.medicine_cabinet_fragment)
    }
}
