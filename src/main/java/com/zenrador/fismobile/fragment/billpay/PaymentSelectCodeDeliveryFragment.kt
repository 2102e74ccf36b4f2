/*
 * First step of the bill pay two-factor flow. It accepts SMS or email as the delivery method,
 * records the choice in the shared TwoFaViewModel, and opens the code-entry screen.
 */
package com.zenrador.fismobile.fragment.billpay

import com.flexsave.fismobile.R
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.TwoFaViewModel
import app.signup.ContactMethod
import auth.twofactor.TwoFactorVerificationFragment

class PaymentSelectCodeDeliveryFragment : TwoFactorVerificationFragment() {

    override val viewModel: TwoFaViewModel by sharedViewModel()

    override fun onDeliveryMethodSelected(verificationType: ContactMethod) {
        // Any contact method other than SMS or EMAIL throws before the form state is touched, so
        // navigation only follows a supported choice.
        if (!listOf(ContactMethod.SMS, ContactMethod.EMAIL).contains(verificationType)) {
            throw IllegalArgumentException("Invalid VerificationType $verificationType")
        }
        viewModel.formState.run{
            // The method is stored before navigating, so it is already in the shared view model
            // when the code-entry screen starts.
            previousMethod = verificationType
            findNavController().navigate(R.id.payment_2fa_enter_code_fragment, null, null)
        }
    }

}
