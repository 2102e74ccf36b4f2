/*
 * Screen that receives the two-factor code in the in-app flow and routes onward once the base
 * class reports the code verified. It shares the activity-scoped TwoFaViewModel with the other
 * two-factor screens, and viewModel.attemptCount is read as the navigation action id. A restart
 * sends the user back to the code delivery selection screen.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.navigation.NavOptions
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import auth.twofactor.BaseTwoFaConfirmationFragment
import app.profile.TwoFaViewModel

class EnterCodeFragment : BaseTwoFaConfirmationFragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so the delivery selection screen and
     * this screen see the same state.
     */
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()
    override val viewModel: TwoFaViewModel get() = twoFaViewModel

    override fun onVerificationSuccess() {
        // When attemptCount is null, the let block is skipped and nothing navigates; otherwise its
        // Int value is the action id.
        viewModel.attemptCount?.toInt()?.let {
            // The pending flag is consumed once: it is cleared before a plain navigation, so a
            // later success takes the back-stack-popping branch.
            if (viewModel.pending) {
                viewModel.pending = false
                NavigationUtils.getActivity(this).navigate(actionId = it)
            } else {
                NavigationUtils.getActivity(this).navigate(actionId = it,
                    // Drop the code delivery selection screen from the back stack
                    navOptions = { builder: NavOptions.Builder ->
                        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
                    })
            }
        }
    }

    /**
     * The base restart handling runs first, then the user is returned to choose a delivery method
     * again.
     */
    override fun returnRestartResult() {
        super.returnRestartResult()
        NavigationUtils.navigateTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
