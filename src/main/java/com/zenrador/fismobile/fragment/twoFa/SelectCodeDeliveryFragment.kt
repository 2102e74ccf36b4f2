/*
 * Screen where the user picks how the two-factor code is sent. Only SMS and EMAIL are accepted.
 * The choice is written into the shared TwoFaViewModel form state before moving on to code entry,
 * so the next screen can read it.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.navigation.fragment.NavHostFragment
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import auth.twofactor.TwoFactorVerificationFragment
import app.signup.ContactMethod as MfaFlowType
import app.profile.TwoFaViewModel

class SelectCodeDeliveryFragment : TwoFactorVerificationFragment() {

    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()
    override val viewModel: TwoFaViewModel get() = twoFaViewModel

    override fun onDeliveryMethodSelected(verificationType: MfaFlowType) {
        // Any other ContactMethod throws IllegalArgumentException here before state changes or
        // navigation happen.
        require(verificationType in listOf(MfaFlowType.SMS, MfaFlowType.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        // This must be stored before navigating, because the code entry screen reads it from the
        // same shared view model.
        twoFaViewModel.formState.previousMethod = verificationType
        NavHostFragment.findNavController(this).navigate(R.id.two_factor_enter_code_action, null, null)
    }
}
