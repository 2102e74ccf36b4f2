/*
 * Screen that receives the two-factor code during sign-in and then finishes the login. The
 * two-factor state comes from the shared TwoFaViewModel and the credentials from the shared
 * CredentialsViewModel, both filled in by earlier screens. If attemptCount is set, it is used as a
 * navigation action id; otherwise the stored credentials are submitted and the login activity is
 * told which user signed in.
 */
package com.zenrador.fismobile.fragment.twoFa

import com.flexsave.fismobile.R
import androidx.lifecycle.lifecycleScope
import app.common.baseActivity
import kotlinx.coroutines.launch
import com.zenrador.fismobile.api.exception.ApiException
import app.common.NavigationUtils
import common.trimmedOrEmpty
import credentials.CredentialsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import auth.twofactor.BaseTwoFaConfirmationFragment
import app.profile.TwoFaViewModel

class EnterCodeLoginFragment : BaseTwoFaConfirmationFragment() {
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()
    override val viewModel: TwoFaViewModel get() = twoFaViewModel

    /**
     * Shared with the activity, so it still holds the username and remember-me choice typed on the
     * credentials screen.
     */
    private val loginViewModel: CredentialsViewModel by sharedViewModel()

    override fun onVerificationSuccess() {
        val attemptCount = viewModel.attemptCount
        if (attemptCount != null) {
            // A non-null attemptCount skips the login call and goes straight to that action.
            NavigationUtils.getActivity(this).navigate(actionId = attemptCount)
        } else lifecycleScope.launch {
            // The accepted code lets the password sign-in through; it keeps the session token.
            try { loginViewModel.login() } catch (e: ApiException) { return@launch baseActivity().handleError(e, null) }
            // Reached only when login() did not throw an ApiException, because that case returns
            // from the coroutine early after the activity shows the error.
            NavigationUtils.getLoginActivity(this@EnterCodeLoginFragment).onUserSelected(
                loginViewModel.username.trimmedOrEmpty,
                loginViewModel.rememberMe.get(),
            )
        }
    }

    /**
     * Same as the in-app screen: base handling, then back to delivery selection.
     */
    override fun returnRestartResult() {
        super.returnRestartResult()
        NavigationUtils.navigateTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
