/*
 * Shows the chosen insurance plan and submits it through the carrier view model that all screens
 * of the insurance carrier navigation graph share. Two observers of the submit request are
 * registered, and each excludes the other. During onboarding, observeState completes the flow step
 * on success. Otherwise onViewCreated refreshes the notification center, records an analytics
 * event and navigates to the success screen. Both show the activity spinner while the request runs
 * and pass API errors to the activity's handler.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvents
import analytics.InsuranceEventData
import analytics.ObserverAction
import carrier.CarrierViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import app.databinding.FragmentConfirmInsuranceProviderBinding
import flow.FlowEvent
import notificationcenter.NotificationCenterViewModel
import base.ConditionSelectorFragment
import tracking.toTrackingParams
import app.common.baseActivity
import app.common.navController
import app.common.navigateTo

class ConfirmInsuranceProviderFragment : ConditionSelectorFragment() {

    /**
     * Creating the provider does no lookup; the graph's back stack entry is found only when the
     * view model is first resolved.
     */
    private val navControllerProvider = ConfirmNavControllerProvider(this)
    /**
     * Lazy because resolving needs the insurance carrier graph on the back stack, and that lookup
     * throws if the graph is absent.
     */
    val viewModel: CarrierViewModel by lazy {
        ConfirmViewModelProvider(this, navControllerProvider).invoke()
    }

    /**
     * Lazy so the host activity is needed only on first use, when the fragment is attached.
     */
    private val activityViewModel: NotificationCenterViewModel by lazy {
        ConfirmActivityViewModelProvider(this).invoke()
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; each use goes through ?., so a
     * late callback does nothing.
     */
    private var binding: FragmentConfirmInsuranceProviderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentConfirmInsuranceProviderBinding.inflate(inflater, container, false)
            .apply {
                // Hands the shared view model to the layout's binding expressions; this first
                // access creates or fetches it.
                vm = viewModel
            }.also {
                binding = it
            }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside onboarding only; during onboarding observeState registers the submit observer
        // instead.
        if (!isOnboarding) {
            viewModel.submitCarrierRequest.observe(
                viewLifecycleOwner,
                {
                    // Refreshes the activity-wide notification data before the analytics event and
                    // the navigation.
                    activityViewModel.refresh()
                    val analyticsTracker = baseActivity().analyticsTracker()
                    val event = AnalyticsEvents.insuranceProviderAdded
                    // Provider and plan names are read from the currently selected insurance; each
                    // is null when nothing is selected.
                    val eventData = InsuranceEventData(
                        viewModel.insurance.get()?.carrierName,
                        viewModel.insurance.get()?.displayName,
                        0
                    )
                    // The same two names are also sent as tracking parameters under readable keys.
                    analyticsTracker.dispatcher.track(
                        event,
                        eventData,
                        ObserverAction(analyticsTracker, eventData, event),
                        mapOf(
                            "Insurance provider" to eventData.providerName,
                            "Insurance plan" to eventData.planName
                        ).toTrackingParams()
                    )
                    // Navigation comes last, after the refresh and the tracking call.
                    navigateTo(R.id.insurance_provider_success_fragment)
                },
                ConfirmViewCreatedShowSpinnerRef(baseActivity()),
                ConfirmViewCreatedHideSpinnerRef(baseActivity()),
                { error: ApiException -> baseActivity().handleApiException(error, null) }
            )
        }

        // Submit sends the chosen plan (submitCarrierRequest); its observers move on.
        binding?.submitButton?.setOnClickListener(ui.click.ClickHandler(4, this))
    }

    /**
     * Leaves by completing the onboarding step, not by popping the back stack.
     */
    private fun backToInsuranceCards(){
        onboardingFlow().completeStep(navController())
    }

    override fun setupViews() {
        // Marks this screen as the carrier attach step before the toolbar and buttons are set up.
        onboardingFlow().enterStep(FlowEvent.AttachInsuranceCarrier, navController())

        // Has no effect if the view is not created yet, because binding is still null.
        binding?.run {
            toolbar?.title = getString(R.string.onboarding_insurance_plan_title)
            closeButton?.run {
                visible = true
                setOnClickListener {
                    backToInsuranceCards()
                }
            }
            submitButton?.text = getString(R.string.submit)
        }
    }

    /**
     * During onboarding a successful submit completes the onboarding step, with the spinner shown
     * while the request runs.
     */
    override fun observeState() {
        // Runs first on each view creation: a submit an earlier view already acted on (the graph's
        // view model keeps it) does not move the flow on again, here or in onViewCreated.
        viewModel.submitCarrierRequest.forgetResult()
        // On success, completes only the onboarding step; unlike the other observer, it does no
        // refresh, no tracking and no navigation.
        if (isOnboarding) {
            viewModel.submitCarrierRequest.observe(
                viewLifecycleOwner,
                {
                    onboardingFlow().completeStep(navController())
                },
                ConfirmShowSpinnerRef(baseActivity()),
                ConfirmHideSpinnerRef(baseActivity()),
                { error: ApiException -> baseActivity().handleApiException(error, null) }
            )
        }
    }

}
