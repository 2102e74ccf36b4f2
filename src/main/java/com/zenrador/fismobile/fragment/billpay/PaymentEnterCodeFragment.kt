/*
 * Code-entry step of the bill pay two-factor flow, built on the activity-scoped TwoFaViewModel. A
 * correct code opens the withdrawal account editor.
 */
package com.zenrador.fismobile.fragment.billpay

import com.flexsave.fismobile.R
import common.popBackTo
import common.requireAppRuntime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.TwoFaViewModel
import auth.twofactor.BaseTwoFaConfirmationFragment

class PaymentEnterCodeFragment : BaseTwoFaConfirmationFragment() {

    override val viewModel: TwoFaViewModel by sharedViewModel()

    //go to bill pay edit withdrawal account fragment
    override fun onVerificationSuccess() {
        requireAppRuntime().navigateTo(
            R.id.bill_pay_edit_withdrawal_account
        )
    }

    override fun returnRestartResult() {
        super.returnRestartResult()
        // After the base restart handling, the stack is popped to the delivery selection screen,
        // including that screen because of the true argument.
        popBackTo(R.id.payment_2fa_select_code_delivery_fragment, this, true)
    }
}
