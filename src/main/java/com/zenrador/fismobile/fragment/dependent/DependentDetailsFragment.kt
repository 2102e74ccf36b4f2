/*
 * Shows one dependent's details screen. It reads the Dependent from the fragment arguments and
 * binds a names-only placeholder. It then asks the view model for the full details and rebinds
 * when they arrive. Observers cover loading details, the product lookup that marks a card as
 * issued, and removing the dependent, each with spinner and error callbacks, plus an event stream
 * shown as OK dialogs. The binding exists only between onCreateView and onDestroyView, so every
 * later use goes through the nullable reference.
 */
package com.zenrador.fismobile.fragment.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import analytics.AnalyticsEvent
import analytics.logEvent
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.view.common.DetailsRow
import com.flexsave.fismobile.R
import app.databinding.FragmentDependentDetailsBinding
import app.click.ErrorMessageBuilder
import app.accountactivity.calc.AppHelpers
import app.common.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.UiUtils
import app.dates.DateFormatter
import permissions.FeaturePermission
import dependentdetails.DependentDetailsViewModel
import alertdialog.AlertDialogFragment
import app.account.ClickHandler
import dependent.RemoveDependentAction

class DependentDetailsFragment : Fragment() {
    /**
     * Non-null only while the view exists; uses go through ?. so a callback arriving after
     * onDestroyView does nothing.
     */
    var binding: FragmentDependentDetailsBinding? = null
    /**
     * Resolved through Koin on first access, which here happens in onCreateView.
     */
    val viewModel: DependentDetailsViewModel by lazy { getViewModel(DependentDetailsViewModel::class, null, null) }
    /**
     * Assigned in onCreateView; reading dependentId before then throws because the property is
     * still uninitialized.
     */
    lateinit var dependent: Dependent

    private val dependentId: String
        get() = dependent.dependentId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment has no arguments or the "dependent" entry is absent or of another
        // type.
        dependent = requireArguments().get("dependent") as Dependent
        val binding = FragmentDependentDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        // Placeholder with names only until loadDetails delivers the full record.
        binding.details = DependentDetails(
            firstName = dependent.firstName,
            lastName = dependent.lastName
        )
        binding.resources = resources
        // Applies the bindings now instead of on the next frame, so the returned view is already
        // filled.
        binding.executePendingBindings()

        return binding.root
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action view, which starts the product lookup, is hidden unless the permission is
        // granted.
        binding?.actionView?.visibility = if (viewModel.permissions.isGranted(FeaturePermission.AccessDependentInfo)) View.VISIBLE else View.GONE

        // Runs on every view creation, so coming back to this screen reloads the details.
        viewModel.loadDetails(dependentId)

        viewModel.detailsRequest.observe(viewLifecycleOwner, { details ->
            binding?.apply {
                this.details = details
                executePendingBindings()
                // Rewires the click listeners so they capture the freshly loaded details instead
                // of the placeholder.
                bindDetails(details)
            }
        }, onBusy = NavigationUtils.appRuntime(this)::showSpinner,
            onReady = NavigationUtils.appRuntime(this)::hideSpinner,
            onError = { e: ApiException ->
                NavigationUtils.requireAppRuntime(this).handleError(e, null)
                AppHelpers.ensureNotBlank(this, "Error while loading details: $e")
            })


        viewModel.productRequest.observe(viewLifecycleOwner, {
            // Acted on once: back from the editor, the issued card's dialog does not show again.
            viewModel.productRequest.forgetResult()
            UiUtils.showOkDialog(this, message = R.string.dependent_card_issued)

            binding?.apply {
                val current = details
                if (current != null) {
                    // Flips the flags locally without reloading: isCardIssued becomes true and
                    // isCardRequested false.
                    details = current.copy(isCardIssued = true, isCardRequested = false)
                    // Rebinding makes the action listener capture the updated copy.
                    bindDetails(details)
                }
            }
            NavigationUtils.appRuntime(this).analytics.logEvent(AnalyticsEvent.DependentCardIssued)
        }, onBusy = NavigationUtils.appRuntime(this)::showSpinner,
            onReady = NavigationUtils.appRuntime(this)::hideSpinner,
            onError = { e: ApiException ->
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageBuilder.reportAndFormat(NavigationUtils.appRuntime(this), e, null, "Error looking up product: ", e)
                )
            })

        // Removed: back to the dependents list, which loads them again.
        viewModel.removeDependentState.observe(viewLifecycleOwner, { NavigationUtils.navigateUp(this) },
            onBusy = NavigationUtils.appRuntime(this)::showSpinner,
            onReady = NavigationUtils.appRuntime(this)::hideSpinner,
            onError = { e: ApiException -> NavigationUtils.requireAppRuntime(this).handleError(e, null) })

        // Each emitted message is shown in an OK dialog.
        viewModel.events.observe(viewLifecycleOwner, Observer { message ->
            UiUtils.showOkDialog(this, message = message)
        })
    }

    /**
     * A null argument returns before anything is touched, so the buttons keep their earlier
     * listeners.
     */
    fun bindDetails(details: DependentDetails?) {
        if (details == null) {
            return
        }

        // The listener captures this particular details object; calling bindDetails again replaces
        // it.
        binding?.actionView?.setOnClickListener {
            viewModel.loadProduct(details)
        }
        binding?.editButton?.setOnClickListener(ClickHandler(12, this, details))
        binding?.removeButton?.setOnClickListener {
            // Asks for confirmation with cancel and remove buttons; RemoveDependentAction receives
            // the dependent's id.
            NavigationUtils.appRuntime(this).showDialog(AlertDialogFragment.newInstance(getString(R.string.dependent_remove_desc),
                getString(R.string.dependent_remove), arrayOf(getString(R.string.cancel), getString(R.string.remove)),
                RemoveDependentAction(this, dependentId)), true)
        }
        // Hidden when the list is null or empty.
        binding?.accountsSection?.visibility = if (details.linkedAccounts.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Cleared first so repeated calls to bindDetails don't stack duplicate rows.
        binding?.accountsContainer?.removeAllViews()
        val linkedAccounts = details.linkedAccounts
        if (linkedAccounts != null) {
            for (account in linkedAccounts) {
                val row = DetailsRow(requireContext())
                row.setAddColon(false)
                // label and value share the row width 3:2
                row.profileDetailsContainer.apply {
                    compressedForSmallScreen = false
                    weightSum = 5
                    labelWeight = 3
                    valueWeight = 2
                    // The new weights take effect only after updateLayout runs.
                    updateLayout()
                }
                row.label = account.displayHeader
                // Two-line value: the plan start date, then the plan end date, each formatted by
                // DateFormatter.
                row.setValue(DateFormatter.format(account.planStartDate) + "\n" + DateFormatter.format(account.planEndDate))
                val px = resources.getDimensionPixelSize(R.dimen.margin)
                // The same margin dimension, in pixels, is applied to all four sides.
                row.setPadding(px, px, px, px)
                binding?.accountsContainer?.addView(row)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
