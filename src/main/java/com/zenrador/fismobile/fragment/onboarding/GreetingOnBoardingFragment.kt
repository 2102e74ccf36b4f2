/*
 * Greeting step of onboarding. On view creation it copies the host intent's "steps" parcelable
 * list into the shared ProfileViewModel, then asks the app runtime to show a
 * ConditionAlertFragment, passing false.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import app.conditions.ConditionAlertFragment
import com.flexsave.fismobile.R
import common.requireAppRuntime
import common.requireHostActivity
import onboarding.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GreetingOnBoardingFragment :
	Fragment(R.layout.fragment_greeting_onboarding) {

	private val viewModelLazy by sharedViewModel<ProfileViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireHostActivity().intent.extras?.apply {
			// If the extras or the list are absent, the view model's steps stay unchanged.
			getParcelableArrayList<Parcelable>("steps")?.let { viewModelLazy.steps = it }
		}
		requireAppRuntime().showFragment(ConditionAlertFragment(), false)
	}
}
