/*
 * Shows the almost-done onboarding dialog, bound to the ProfileViewModel shared with the host
 * activity. On view creation it marks the AlmostDone step as begun. The skip button finishes the
 * host activity, and the primary button calls doOnboardingDone. It then observes navigation:
 * success finishes the activity, loading shows the spinner, and an error goes to
 * AppHelpers.ensureNotBlank with a prefixed message.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alertdialog.BaseDialogFragment
import app.common.observe
import common.requireAppRuntime
import common.requireHostActivity
import app.databinding.AlmostDoneBinding
import app.account.ErrorMessageFormatter
import app.accountactivity.calc.AppHelpers
import onboarding.OnboardingStep
import onboarding.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlmostDoneDialogFragment : BaseDialogFragment() {

	val viewModelLazy by sharedViewModel<ProfileViewModel>()

	/**
	 * Set only between onCreateView and onDestroyView, so every use goes through a null-safe call.
	 */
	private var binding: AlmostDoneBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return AlmostDoneBinding.inflate(inflater, container, false).apply {
			viewModel = viewModelLazy
			binding = this
		}.root
	}

	override fun onDestroyView() {
		// Cleared before super so the fragment holds no reference to a destroyed view hierarchy.
		binding = null

		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModelLazy.begin(OnboardingStep.AlmostDone, requireHostActivity())

		binding?.skipButton?.apply {
			setVisible(true)
			setOnClickListener { requireHostActivity().finish() }
		}

		binding?.primaryButton?.setOnClickListener { viewModelLazy.doOnboardingDone() }

		viewModelLazy.navigation.observe(
			viewLifecycleOwner, onSuccess = {
				requireAppRuntime()
				requireHostActivity().finish()
			}, onLoading = requireAppRuntime()::showSpinner, onError = {
				AppHelpers.ensureNotBlank(
					this,
					ErrorMessageFormatter.buildMessage("Error during completing onboarding: ", it)
				)
			}
		)
	}

	companion object {
		@JvmField
		val DEFAULT_VALUE = 0
	}
}
