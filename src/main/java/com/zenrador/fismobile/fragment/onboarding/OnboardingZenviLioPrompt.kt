/*
 * Asks during onboarding whether to set up the medicine cabinet, using a two-item Yes/No grid.
 * ProfileViewModel is shared with the host activity, while AddPrescriptionViewModel is scoped to
 * this fragment. Yes navigates to the medicine cabinet graph. No launches the participant reset
 * request, and its observed success clears the result and hands off to resetParticipantData. Skip
 * finishes the host activity.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.common.navigateTo
import common.requireAppRuntime
import common.requireHostActivity
import app.databinding.MedicineCabinetPromptBinding
import app.accountactivity.calc.AppHelpers
import app.click.ErrorMessageBuilder
import onboarding.OnboardingStep
import onboarding.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import zenvilio.AddPrescriptionViewModel
import zenvilio.ResetParticipantContinuation
import androidx.lifecycle.viewModelScope
import java.util.Locale

class OnboardingZenviLioPrompt : Fragment(R.layout.fragment_medicine_cabinet_prompt) {

	val viewModelLazy by sharedViewModel<ProfileViewModel>()
	private val zenviLioViewModelLazy by viewModel<AddPrescriptionViewModel>()

	companion object {
		@JvmField
		val DEFAULT_VALUE = 0
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val binding: MedicineCabinetPromptBinding? = DataBindingUtil.bind(view)

		viewModelLazy.begin(OnboardingStep.SetUpMedicalCabinet, requireHostActivity())

		// Each label is upper-cased in Locale.US so the text does not shift with the device
		// locale, such as the Turkish dotted i. Each item also carries the Boolean value that the
		// selection listener reads back.
		binding?.grid?.setElements(
			listOf(
				GridSelectableView.Item(getString(com.flexsave.fismobile.R.string.Yes).uppercase(Locale.US), true),
				GridSelectableView.Item(getString(com.flexsave.fismobile.R.string.No).uppercase(Locale.US), false)
			)
		)

		binding?.grid?.apply {
			setOnItemSelectedListener {
				// The cast holds only because both items set above carry Boolean values.
				if (it.value as Boolean) {
					navigateTo(R.id.medicine_cabinet_graph)
				} else {
					// Starts the participant reset request in the view model's scope
					val cabinetViewModel = zenviLioViewModelLazy
					cabinetViewModel.resetRequest.launch(
						cabinetViewModel.viewModelScope,
						ResetParticipantContinuation(cabinetViewModel, null)
					)
				}
			}
		}
		binding?.skipButton?.apply {
			setVisible(true)
			setOnClickListener { requireHostActivity().finish() }
		}

		// The callbacks are, in order: success, loading (shows the spinner), hideSpinner, and
		// error. The error callback passes a message with a fixed prefix to
		// AppHelpers.ensureNotBlank.
		zenviLioViewModelLazy.resetRequest.observe(
			viewLifecycleOwner,
			{
				// Acted on once: Back to this prompt does not move on again.
				zenviLioViewModelLazy.resetRequest.forgetResult()
				viewModelLazy.resetParticipantData(requireHostActivity())
			},
			requireAppRuntime()::showSpinner,
			requireAppRuntime()::hideSpinner,
			{
				AppHelpers.ensureNotBlank(
					this,
					ErrorMessageBuilder.buildMessage(
						requireAppRuntime(),
						it,
						null,
						"Error during resetting participant data: ",
						it
					)
				)
			}
		)
	}
}
