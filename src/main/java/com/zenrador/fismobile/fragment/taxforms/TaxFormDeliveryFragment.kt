/*
 * Lets the user choose email or paper delivery for tax forms and saves that choice. Both screens
 * of the flow share a view model scoped to tax_form_graph. On view creation the screen fills a
 * single-selection grid and starts loading the account's current preference. If exactly one
 * preference is stored, it is pre-checked. A grid tap stores the type in the view model and sends
 * an analytics event. A successful preference update refreshes the activity-scoped
 * notification-center model and moves to the confirmation screen. Load and update errors are
 * logged and passed to the activity's error handling.
 */
package com.zenrador.fismobile.fragment.taxforms

import analytics.ObserverAction
import analytics.TrackingEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.common.navigateTo
import common.requireThisActivity
import app.databinding.FragmentTaxFormDeliveryBinding
import display.resName
import app.accountactivity.calc.AppHelpers
import models.TaxFormDeliveryViewModel
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale
import kotlin.math.roundToInt

class TaxFormDeliveryFragment : Fragment() {

    private val viewModel: TaxFormDeliveryViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.tax_form_graph)
    })

    /**
     * Declared without a from scope, so Koin shares it with the hosting activity rather than the
     * navigation graph.
     */
    private val sharedModel: NotificationCenterViewModel by sharedViewModel()

    private var binding: FragmentTaxFormDeliveryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaxFormDeliveryBinding.inflate(inflater, container, false).apply {
            viewModel = this@TaxFormDeliveryFragment.viewModel
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // On tablets the grid width is capped at a fixed dimension so the buttons do not
            // stretch across the screen.
            if (resources.getBoolean(R.bool.is_tablet)) {
                it.gridButtons.layoutParams.width =
                    resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                it.gridButtons.invalidate()
            }
            // set items
            it.gridButtons.elements = listOf(TaxFormType.EMAIL, TaxFormType.PAPER).mapNotNull { type ->
                type.resName?.let { stringRes ->
                    GridSelectableView.Item(getString(stringRes).uppercase(Locale.getDefault()),
                        type,
                        GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW)
                }
            }
            // set listener
            it.gridButtons.setOnItemSelectedListener { item ->
                viewModel.selectedTaxFormType = item.data as TaxFormType
                // The event records the selected type's toString value, for example PAPER.
                requireThisActivity().analytics()
                    .trackEvent(ObserverAction.TAX_FORM_DELIVERY_METHOD_SELECTED,
                        TrackingEvent(viewModel.selectedTaxFormType.toString()))
            }
        }
        viewModel.financialInformationTaxFormsResponse.observe(viewLifecycleOwner) {
            // Only the first form in the list (index INITIAL_INDEX) sets the current document id
            // and account. An empty or null list leaves both unchanged.
            it.data?.getOrNull(INITIAL_INDEX)?.let { taxForm ->
                viewModel.currentTaxFormId = taxForm.documentId
                viewModel.currentAccount = taxForm.accountNumber
            }
        }
        // On success the notification center refreshes before navigating. The middle handlers show
        // and hide the activity spinner while the request runs.
        viewModel.updateTaxFormPreferenceResponse.observe(viewLifecycleOwner, {
            sharedModel.refresh()
            navigateTo(R.id.tax_form_confirmation)
        }, requireThisActivity()::showSpinner, requireThisActivity()::hideSpinner, {
            AppHelpers.log(this, "Error uploading tax form delivery method: $it")
            requireThisActivity().handleError(it, null)
        })
        viewModel.taxFormsPreferenceResponse.observe(viewLifecycleOwner, { data ->
            data?.let {
                // Pre-selects only when exactly one preference exists. For example, [PAPER] checks
                // the PAPER item and sets the selected type to PAPER, while an empty list or one
                // with two entries leaves the grid unchecked.
                if (it.size == 1) {
                    binding?.gridButtons?.elements
                        ?.find { element -> element.data == it.first() }?.let { binding?.gridButtons?.setChecked(it) }
                    viewModel.selectedTaxFormType = it.first()
                }
            }
        }, requireThisActivity()::showSpinner, requireThisActivity()::hideSpinner, {
            AppHelpers.log(this, "Error while loading tax forms data: $it")
            requireThisActivity().handleError(it, null)
        })
        // Runs after all observers are attached and uses the account held statically by
        // TaxFormsFragment.
        viewModel.loadTaxFormsPreference(TaxFormsFragment.selectedAccount)
    }

    companion object {

        /**
         * Index of the tax form whose id and account become the current ones.
         */
        const val INITIAL_INDEX = 0
    }
}
