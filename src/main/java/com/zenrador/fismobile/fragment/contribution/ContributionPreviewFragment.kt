/*
 * Shows the contribution preview, with submit enabled only through the responsibility checkbox,
 * and submits through a contributions view model shared by every screen in the make-contribution
 * navigation graph. It observes the contribution status with four handlers. On success it logs an
 * analytics event from a snapshot of the new contribution, refreshes the shared notification
 * center, clears the status and moves to the confirmation screen. While the call is in flight the
 * runtime spinner is shown and hidden, and a failure goes to the navigator's API error handling
 * and is logged.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.accountactivity.calc.AppHelpers
import analytics.AnalyticsEvent
import app.analytics.AnalyticsEventCallback
import app.analytics.PropertyMaps
import app.analytics.WebViewModel
import app.callbacks.AppRuntime
import app.callbacks.ClickDispatcher
import app.common.NavigationUtils
import app.contributions.ContributionsViewModel
import app.databinding.FragmentContributionPreviewBinding
import app.ui.events.CheckChangeHandler
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.flexsave.fismobile.R
import notificationcenter.NotificationCenterViewModel

class ContributionPreviewFragment : Fragment() {

    val viewModel: ContributionsViewModel by lazy { // Contributions view model scoped to the make-contribution graph
        ViewModelLazyFactory(this, MakeContributionGraphProvider(this)).invoke()
    }

    private val sharedViewModel: NotificationCenterViewModel by lazy { // Shared notification center view model
        SharedViewModelLazyFactory(this).invoke()
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists,
     * which is why every use goes through ?.
     */
    @JvmField var binding: FragmentContributionPreviewBinding? = null

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentContributionPreviewBinding>(
            layoutInflater,
            R.layout.fragment_contribution_preview,
            container,
            false
        ).also { result ->
            this.binding = result
            result.setViewModel(this.viewModel) // Push the contributions view model into the layout
        }.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no reference to the destroyed view hierarchy
        // after the view lifecycle ends.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The listener is attached before the submit button's starting state is set below, so the
        // check state keeps the two in step afterwards.
        binding?.responsibilityCheckBox?.setOnCheckedChangeListener(CheckChangeHandler(0, this))

        val responsibilityText: TextView? = binding?.responsibilityCheckBox
        // The day count comes from the view model's date bounds and falls back to 0 when they are
        // null, so the text still formats before the bounds load.
        responsibilityText?.text = getString(
            R.string.contributions_make_understand_responsibility,
            viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: 0
        )

        val currentBinding = this.binding
        val submitButton: View? = currentBinding?.submitButton
        if (submitButton != null) {
            // The button starts enabled only if the box is already checked, as after a state
            // restore; an unchecked box or a missing checkbox leaves it disabled.
            submitButton.isEnabled = currentBinding?.responsibilityCheckBox?.isChecked ?: false
        }

        binding?.submitButton?.setOnClickListener(ClickDispatcher(11, this))

        // The handlers are tied to viewLifecycleOwner, so they belong to the current view and not
        // to the fragment instance.
        viewModel.contributionStatus.observe(
            viewLifecycleOwner,
            { _: Contribution? ->
                val tracker = NavigationUtils.appRuntime(this).analytics()
                val event = AnalyticsEvent.SUBMIT_CONTRIBUTION
                // Everything is read from the new contribution at the moment of success. Every
                // account field becomes null if no account is set.
                val fixedUpdateOfferWebLink = WebViewModel(
                    viewModel.isLoading,
                    viewModel.newContribution.contributionYear.toString(),
                    viewModel.newContribution.account.get()?.flexAccountId,
                    viewModel.newContribution.account.get()?.balance,
                    viewModel.newContribution.account.get()?.hsaSummary?.totalPriorContributions,
                    viewModel.newContribution.account.get()?.hsaSummary?.totalAvailableToSpend,
                    viewModel.newContribution.contributionAmount.value
                )
                val eventCallback = AnalyticsEventCallback(tracker, fixedUpdateOfferWebLink, event)
                // The property values are built with toString, so a null field is logged as the
                // text "null", not left out.
                tracker.client.logEvent(
                    event,
                    fixedUpdateOfferWebLink,
                    eventCallback,
                    PropertyMaps.normalize(
                        mapOf(
                            "Opportunity initiated" to fixedUpdateOfferWebLink.opportunityInitiated.toString(),
                            "Contribution year" to fixedUpdateOfferWebLink.contributionYear,
                            "Account ID" to fixedUpdateOfferWebLink.accountId,
                            "Account Balance" to fixedUpdateOfferWebLink.accountBalance.toString(),
                            "Prior contribution total" to fixedUpdateOfferWebLink.priorContributionTotal.toString(),
                            "Contribution max" to fixedUpdateOfferWebLink.contributionMax.toString(),
                            "Current contribution amount" to fixedUpdateOfferWebLink.currentContributionAmount.toString(),
                        )
                    )
                )
                // Notifications are refreshed and the status result is cleared before navigating,
                // so both happen while this screen is still the observer.
                sharedViewModel.refresh()
                viewModel.contributionStatus.forgetResult()
                val navController = NavigationUtils.navigator(this)
                AppRuntime.navigate(
                    navController, R.id.contribution_confirmation_fragment, null, null, 14
                )
            },
            ShowSpinnerAction(NavigationUtils.appRuntime(this)),
            HideSpinnerAction(NavigationUtils.appRuntime(this)),
            { exception: ApiException ->
                val controller = NavigationUtils.navigator(this)
                // The navigator handles the API error first; the log line that follows then
                // records the exception text with a fixed prefix.
                controller.handleApiError(exception, null)
                AppHelpers.logError(this, "Error during submit contribution: $exception")
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
