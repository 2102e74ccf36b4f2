package com.zenrador.fismobile.fragment.opportunities

import androidx.lifecycle.viewModelScope
import app.common.NavigationUtils
import com.flexsave.fismobile.R
import mobilephone.AddMobilePhoneCoroutine
import mobilephone.AddMobilePhoneViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Saves the entered mobile number through the screen's [AddMobilePhoneViewModel] (the same
 * fragment-scoped instance the screen binds); its success state then drives the screen.
 */
fun AddMobilePhoneFragment.onSubmitButtonPressed() {
    val viewModel = getViewModel<AddMobilePhoneViewModel>()
    viewModel.saveRequest.fetch(viewModel.viewModelScope, AddMobilePhoneCoroutine(viewModel, null))
}

/** Skipping completes the onboarding step without saving a number. */
fun AddMobilePhoneFragment.onSkipButtonPressed() {
    onboardingFlow().completeStep(NavigationUtils.navController(this))
}

/** Goes on to home, as the e-mail opportunity's success screen does. */
fun AddMobilePhoneSuccessFragment.onContinueButtonPressed() {
    NavigationUtils.navigate(this, R.id.home_fragment, null, 6)
}
