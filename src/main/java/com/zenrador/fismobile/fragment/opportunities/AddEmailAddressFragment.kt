/*
 * Collects an email address during a flow step and submits it through
 * AddEmailViewModel.saveDefaultEmail from the submit button. Results of viewModel.request are
 * observed along one of two paths. Outside the tabbed onboarding flow, a success is tracked, the
 * shared NotificationCenterViewModel is refreshed and the success screen is opened. In
 * observeSubmission, a success is tracked and the onboarding step is completed. The skip button
 * completes the step without submitting.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.EventProperties
import app.events.EventType
import analytics.TrackingEvent
import analytics.trackEvent
import base.ConditionSelectorFragment
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import app.common.NavigationUtils
import app.databinding.FragmentOpportunityAddEmailAddressBinding
import notificationcenter.NotificationCenterViewModel
import onboarding.FlowStep
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.AddEmailViewModel

class AddEmailAddressFragment : ConditionSelectorFragment() {
    /**
     * Held only between onCreateView and onDestroyView; the safe calls elsewhere turn into no-ops
     * while it is null.
     */
    private var binding: FragmentOpportunityAddEmailAddressBinding? = null
    val viewModel: AddEmailViewModel by viewModel()
    val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun setupViews() {
        // Marks FlowStep.AddEmailAddress as started with this fragment's nav controller, the same
        // controller the skip handler and observeSubmission later pass to completeStep.
        onboardingFlow().startStep(FlowStep.AddEmailAddress, NavigationUtils.navController(this))
        binding?.titledLayout?.title = getString(R.string.onboarding_email_title)
        binding?.titledLayout?.subtitle = getString(R.string.onboarding_email_subtitle)

        // Only the submit and skip actions are offered on this screen, so the secondary button is
        // hidden.
        binding?.secondaryButton?.let {
            NavigationUtils.setVisible(it, false)
        }
        binding?.submitButton?.text = getString(R.string.submit)
        binding?.skipButton?.let {
            it.visible = true
            it.setOnClickListener {
                onboardingFlow().completeStep(NavigationUtils.navController(this))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOpportunityAddEmailAddressBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to views that are being
        // destroyed.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitButton?.setOnClickListener {
            viewModel.saveDefaultEmail()
        }
        // Tabbed onboarding skips the observer below, so a save there neither refreshes the
        // notification center nor navigates to the success screen from here.
        if (isTabbedOnboardingFlow) {
            return
        }

        // Callbacks follow the argument order of this observe helper: success, spinner shown and
        // hidden around the request, then ApiException failures shown by the activity.
        viewModel.request
            .observe(
                viewLifecycleOwner,
                {
                    NavigationUtils.baseActivity(this).tracker().track(
                        EventType.ADD_EMAIL_ADDRESS,
                        EventProperties(null, TrackingEvent.EMAIL_ADD_SUCCESS, 1)
                    )
                    // Refreshes the activity-scoped notification center state before leaving this
                    // screen.
                    activityViewModel.refresh()
                    NavigationUtils.navigate(this, R.id.opportunity_add_email_address_success_fragment, null, 6)
                },
                NavigationUtils.baseActivity(this)::showSpinner,
                NavigationUtils.baseActivity(this)::hideSpinner,
                { error: ApiException ->
                    NavigationUtils.baseActivity(this).showError(
                        error,
                        null
                    )
                }
            )
    }

    override fun observeSubmission() {
        viewModel.request
            .observe(
                viewLifecycleOwner,
                {
                    trackEvent(NavigationUtils.baseActivity(this).tracker(), EventType.ADD_EMAIL_ADDRESS)
                    // Completing the step hands navigation to the onboarding flow instead of
                    // opening the success fragment.
                    onboardingFlow().completeStep(NavigationUtils.navController(this))
                },
                NavigationUtils.baseActivity(this)::showSpinner,
                NavigationUtils.baseActivity(this)::hideSpinner,
                { error: ApiException ->
                    NavigationUtils.baseActivity(this).showError(
                        error,
                        null
                    )
                }
            )
    }
}
