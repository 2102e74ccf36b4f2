/*
 * Lets the user choose how location tracking is handled, with three check boxes that act as a
 * single choice, and sends that choice to the participant view model on submit. The view binding
 * exists between onCreateView and onDestroyView, and every view access goes through it with
 * null-safe calls. While the base class condition is unsatisfied, a successful participant update
 * refreshes the notification center, clears the stored result and navigates home. Loading and
 * error states show the activity spinner or an error dialog, and observeData also refreshes
 * analytics on success.
 */
package com.zenrador.fismobile.fragment

import analytics.TrackingEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ConditionSelectorFragment
import com.flexsave.fismobile.R
import app.databinding.FragmentFindLocationBinding
import dialogs.showErrorDialog
import app.click.ErrorMessageBuilder
import notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.service.SecureStorage
import app.common.baseActivity
import common.hideView
import app.common.navigate
import util.setShown
import util.setVisible
import util.trackingSource
import app.viewmodel.ParticipantViewModel

class FindLocationFragment : ConditionSelectorFragment() {

    private val participantViewModel: ParticipantViewModel by viewModel()
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so calls outside that span
     * reach no views.
     */
    private var binding: FragmentFindLocationBinding? = null
    private val locationViewModel: NotificationCenterViewModel by sharedViewModel()
    private val trackingPreferences: SecureStorage by inject()

    override fun setupViews() {
        analyticsTracker.logEvent(
            TrackingEvent.EnableLocationTracking,
            trackingSource()
        )
        binding?.headerText?.setShown(false)
        binding?.subtitleLayout?.setSubtitle(getString(R.string.onboarding_find_your_location_subtitle))
        // Skip leaves the screen without sending any tracking choice to the participant view
        // model.
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener { navigate(R.id.home_fragment) }
        }

        binding?.submitButton?.text = getString(R.string.submit)
    }

    /**
     * The off box never counts: with only the off box checked, or no box checked, this returns
     * false.
     */
    fun isLocationOptionSelected(): Boolean {
        return (binding?.trackingOnCheckBox?.isChecked == true
                || binding?.trackingAlwaysCheckBox?.isChecked == true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentFindLocationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing only while the condition is unsatisfied makes a success here finish the flow
        // by going home. forgetResult clears the success so it is not handled again.
        if (!isConditionSatisfied()) {
            participantViewModel.participants.observe(
                viewLifecycleOwner,
                onSuccess = {
                    NotificationCenterViewModel.refresh(locationViewModel)
                    participantViewModel.participants.forgetResult()
                    navigate(R.id.home_fragment)
                },
                onLoading = baseActivity::showSpinner,
                onLoaded = baseActivity::hideSpinner,
                onError = {
                    val errorMsg = ErrorMessageBuilder.buildWithClient(
                        baseActivity,
                        it,
                        null,
                        "Error during updating participant with tracking location flag: ",
                        it
                    )
                    showErrorDialog(errorMsg)
                }
            )
        }
        binding?.progressLayout?.hideView()
        // A stored tracking flag preselects the option and is consumed once read
        val isTrackingLocation = trackingPreferences.trackingPoint
        if (isTrackingLocation) {
            trackingPreferences.markTrackingHandled()
        }
        // With a stored flag of true, the on box starts checked and the off box unchecked. The
        // always box is left unchanged in both cases.
        binding?.trackingOnCheckBox?.isChecked = isTrackingLocation
        binding?.trackingOffCheckBox?.isChecked = !isTrackingLocation
        listOfNotNull(
            binding?.trackingOnCheckBox,
            binding?.trackingAlwaysCheckBox,
            binding?.trackingOffCheckBox
        ).forEach { checkBox ->
            checkBox.setOnClickListener {
                // The clicked box is always set checked and the other two unchecked. Clicking a
                // box that is already checked toggles it off, and this handler turns it back on,
                // so a click never leaves all three empty.
                listOfNotNull(
                    binding?.trackingOnCheckBox,
                    binding?.trackingAlwaysCheckBox,
                    binding?.trackingOffCheckBox
                ).forEach { other -> other.isChecked = other == checkBox }
            }
        }
        binding?.submitButton?.setOnClickListener {
            // Sends true if the on or always box is checked, otherwise false.
            participantViewModel.updateTrackingLocation(isLocationOptionSelected())
        }
    }

    override fun observeData() {
        participantViewModel.participants.observe(
            viewLifecycleOwner,
            onSuccess = {
                analyticsTracker.refresh(trackingSource())
            },
            onLoading = baseActivity::showSpinner,
            onLoaded = baseActivity::hideSpinner,
            onError = {
                val errorMsg = ErrorMessageBuilder.buildWithClient(
                    baseActivity,
                    it,
                    null,
                    "Error during updating participant with tracking location flag: ",
                    it
                )
                showErrorDialog(errorMsg)
            }
        )
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the destroyed view hierarchy, since the
        // fragment can outlive it.
        binding = null
        super.onDestroyView()
    }
}
