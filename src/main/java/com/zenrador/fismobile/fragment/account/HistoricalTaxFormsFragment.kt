/*
 * Shows the plan-year tax forms of one account. An account id and a spinner position arrive as
 * navigation arguments, and the plans for that id are requested from the shared view model. Each
 * plan becomes a spinner entry labelled with its formatted start-to-end date range. The tax form
 * list and the fetched document come back as observed view model data, with each observation
 * showing and hiding the runtime's loading spinner and passing failures to handleApiException.
 * Tapping a row asks the view model for that document using the stored plan fields, and the result
 * opens as a PDF.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.account.HistoricalTaxFormsFragmentArgs
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.flexsave.fismobile.R
import common.hideView
import common.openPdf
import common.requireAppRuntime
import common.showView
import app.databinding.FragmentHistoricalTaxFormsBinding
import document.DocumentType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.taxform.adapter.ReAssociatedTaxFormAdapter
import app.dates.DateFormatter
import viewmodel.HistoricalTaxFormsViewModel

/**
 * [Fragment] showing the Historical Tax Forms
 */
class HistoricalTaxFormsFragment : Fragment(), ReAssociatedTaxFormAdapter.OnDocumentClickListener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; every use in this class
     * goes through a safe call.
     */
    private var binding: FragmentHistoricalTaxFormsBinding? = null
    /**
     * A new callback is created in each onCreateView and registered in onViewCreated against the
     * view lifecycle, so the dispatcher drops it when the view is destroyed.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Set from the navigation arguments in onViewCreated; a non-null value triggers the plan
     * request and is handed back to the previous screen on back press.
     */
    @JvmField
    var selectedFlexAccId: String? = null
    /**
     * Copied from the navigation arguments and returned to the previous screen under
     * SPINNER_POSITION when back is pressed.
     */
    var selectedSpinnerPosition: Int? = null
    /**
     * These plan and form fields are asserted non-null in onDocumentClick, so they must be
     * assigned before any row is tapped or the click throws NullPointerException.
     */
    @JvmField
    var planStartDate: String? = null
    @JvmField
    var planEndDate: String? = null
    @JvmField
    var taxYear: String? = null
    @JvmField
    var taxFormType: String? = null
    private val viewModelDelegate by navArgs<HistoricalTaxFormsFragmentArgs>()
    /**
     * Koin's sharedViewModel scopes this to the activity, so fragments of the same activity share
     * one instance.
     */
    val viewModel by sharedViewModel<HistoricalTaxFormsViewModel>()

    companion object {
        const val NO_POSITION: Int = 0
    }

    override fun onDocumentClick(position: Int) {
        // Forwards the tapped row position with the stored account and plan fields; the document
        // arrives later through the taxFormDocument observer.
        viewModel.getDocument(position, selectedFlexAccId!!, planStartDate!!, planEndDate!!, taxYear!!, taxFormType!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Enabled from creation, so it replaces the default back handling whenever it is
        // registered.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Keep the current selection in the saved state before navigating back
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SPINNER_POSITION",
                    selectedSpinnerPosition
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SELECTED_ACC_FLEX_ACC_ID",
                    selectedFlexAccId
                )
                // Pops only after both values are written, so the previous entry can read them
                // from its saved state when it resumes.
                findNavController().popBackStack()
            }
        }
        // Inflates without attaching to the container, because the framework attaches a fragment's
        // view itself.
        return FragmentHistoricalTaxFormsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .apply {
                viewModel = this@HistoricalTaxFormsFragment.viewModel
                // Ties data-binding updates to the view lifecycle rather than the fragment's, so
                // they stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        // Clearing both references lets the old view and callback be released while the fragment
        // itself may stay on the back stack.
        binding = null
        backPressedCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedCallback?.let {
            requireAppRuntime().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, it
            )
        }

        // Setup Recycler View
        val documentRecyclerView = binding?.hshRecyclerView
        documentRecyclerView?.layoutManager = LinearLayoutManager(activity)

        // Setup Spinner
        val spinner = binding?.hshPlanSpinner

        // Setup Adapter
        val adapter = ReAssociatedTaxFormAdapter()
        // Row taps come back to this fragment through onDocumentClick.
        adapter.listener = this

        // Set Adapter
        documentRecyclerView?.adapter = adapter

        // Create items for spinner
        val items: MutableList<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> = ArrayList()

        // Pulling from navArgs
        selectedFlexAccId = viewModelDelegate.selectedAccFlexAccId
        selectedSpinnerPosition = viewModelDelegate.spinnerPosition

        // Get the plans which populate the spinner
        selectedFlexAccId?.let { viewModel.getReassociatedPlans(it) }

        // Fill the spinner with the plans of the account
        viewModel.plans.observe(
            viewLifecycleOwner,
            { data ->
                if (data != null) {
                    // Labels are rebuilt on each emission as "<formatted start> - <formatted
                    // end>". Array.plus returns a new array, so with two plans the spinner adapter
                    // is set with one label after the first pass and two after the second, leaving
                    // the full list in place.
                    var spinnerItems: Array<String> = arrayOf()
                    items.clear()

                    // Add a label for each plan
                    repeat(data.size) { i ->
                        spinnerItems = spinnerItems.plus(
                            DateFormatter.format(DateFormatter.parse(data[i].planYrStartDte)) + " - " +
                                    DateFormatter.format(DateFormatter.parse(data[i].planYrEndDte))
                        )

                        // Set up the Adapter for the Spinner
                        spinner?.adapter =
                            context?.let { ArrayAdapter(it, R.layout.spinner_row, spinnerItems) }

                        // Default to first one being selected
                        if (spinnerItems.isNotEmpty()) {
                            // Selection returns to the first plan on every emission, whatever
                            // position arrived through the arguments.
                            spinner?.setSelection(0)
                        }

                        // Set up the listener
                        spinner?.onItemSelectedListener =
                            HistoricalTaxFormsAccountSelectionListener(
                                data,
                                this
                            )
                    }
                }
            },
            requireAppRuntime()::showSpinner,
            requireAppRuntime()::hideSpinner
        ) { throwable ->
            requireAppRuntime().handleApiException(throwable, null)
        }

        // Show the tax forms, or the empty state when there are none
        viewModel.taxForms.observe(
            viewLifecycleOwner,
            { data ->
                if (!data.isNullOrEmpty()) {
                    // A non-empty list hides the empty-state view and shows the list; null or
                    // empty does the reverse, so only one of the two is visible.
                    binding?.historicalTaxFormsNoPlan?.let { hideView(it) }
                    documentRecyclerView?.let { showView(it) }
                    adapter.let { adapter ->
                        adapter.items = data
                        // The whole list is replaced with no per-item change reported, so every
                        // row is rebound.
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    binding?.historicalTaxFormsNoPlan?.let { showView(it) }
                    documentRecyclerView?.let { hideView(it) }
                }
            },
            requireAppRuntime()::showSpinner,
            requireAppRuntime()::hideSpinner
        ) { throwable ->
            requireAppRuntime().handleApiException(throwable, null)
        }

        // Register an observer to open the Document retrieved
        viewModel.taxFormDocument.observe(
            viewLifecycleOwner,
            { data ->
                openPdf("Historical Tax Form ", data, context, DocumentType.PDF.code)
            },
            requireAppRuntime()::showSpinner,
            requireAppRuntime()::hideSpinner
        ) { throwable ->
            requireAppRuntime().handleApiException(throwable, null)
        }
    }

}
