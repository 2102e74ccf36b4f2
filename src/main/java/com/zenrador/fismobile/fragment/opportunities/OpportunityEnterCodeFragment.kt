/*
 * Shows the screen where a user enters a two-factor verification code in the opportunities flow.
 * Its texts come from the TwoFaViewModel form state, which is shared through the activity, and
 * depend on whether the code went by email or SMS. onViewCreated wires the buttons and observes
 * three view model streams against the view lifecycle: email code sending, SMS code sending and
 * the verification response. Each stream shows and hides the app runtime spinner. Sent codes show
 * a dialog, a successful check opens the account view, and failures go through showErrorDialog or
 * handleApiError.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.ui.actions.DispatchingClickListener
import app.ui.actions.OpportunityEnterCodeClickListener
import app.ui.actions.RestartMfaFlowLambda
import alertdialog.AlertDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.core.text.HtmlCompat
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import credentials.CredentialsViewModel
import app.databinding.TwoFaVerificationBinding
import app.dialog.MessageDialogFragment
import androidx.core.os.bundleOf
import app.profile.TwoFaViewModel
import app.signup.ContactMethod
import display.NullSafeText
import app.ui.UiUtils
import util.StateCodeUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class OpportunityEnterCodeFragment : Fragment() {
    // Both view models are shared with the hosting activity
    val viewModel: TwoFaViewModel by lazy { getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null) }
    /**
     * Resolved from the activity's view model store only when value is first read, so this
     * fragment and its activity share the instance.
     */
    @JvmField val navViewModel: Lazy<CredentialsViewModel> = lazy { getSharedViewModel(CredentialsViewModel::class, null, { activity as ViewModelStoreOwner }, null) }
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * a late callback after the view is gone does nothing.
     */
    var binding: TwoFaVerificationBinding?=null

    override
    fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        val inflated = TwoFaVerificationBinding.inflate(inflater, container, false
        ).also { binding = it }
        // The layout receives the same form state object the view model keeps, so it reflects
        // values that outlive this view.
        inflated.setFormState(viewModel.formState)
        return inflated.root
    }

    override
    fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.errorView?.visibility = View.GONE
        val formState = viewModel.formState
        // The form state outlives the view, so the code is cleared here; otherwise a code typed on
        // an earlier visit would reappear.
        formState.code.set("")
        // For EMAIL the subtitle and hint name email and the destination is the masked email; for
        // SMS they name mobile and show the masked selected number; any other method leaves the
        // layout's default texts.
        when (formState.previousMethod) {
            ContactMethod.EMAIL -> {
                binding?.titledLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titledLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.destinationText?.setText(UiUtils.maskEmail(formState.email.get()))
                binding?.enterCodeText?.setText(getString(R.string.sign_up_verification_confirmation_enter_email_code))
            }
            ContactMethod.SMS -> {
                binding?.titledLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titledLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.destinationText?.setText(UiUtils.maskPhoneNumber(formState.selectedSms.get()))
                binding?.enterCodeText?.setText(getString(R.string.sign_up_verification_confirmation_enter_sms_code))
            } else -> {
            }
        }
        binding?.confirmButton?.setOnClickListener(OpportunityEnterCodeClickListener(this, 0))
        binding?.resendButton?.setOnClickListener(DispatchingClickListener(4, this))
        // The resend button is reused as the submit action and relabelled to match.
        binding?.resendButton?.setText(R.string.submit)
        // The shared layout's sign-in buttons have no part here.
        binding?.primaryButton?.visibility = View.GONE
        binding?.secondaryButton?.visibility = View.GONE
        binding?.backButton?.setOnClickListener(OpportunityEnterCodeClickListener(this, 1))
        val emailCodeTask = viewModel.emailCodeTask
        val lifecycleOwner = getViewLifecycleOwner()
        val appRuntime = NavigationUtils.getAppRuntime(this)
        val showSpinnerCallback = appRuntime::showSpinner
        val hideSpinnerCallback = NavigationUtils.getAppRuntime(this)::hideSpinner
        val errorCallback = { e: ApiException? -> handleApiError(this, e) }
        // Observers use the view lifecycle owner rather than the fragment, so they stop when the
        // view is destroyed and are registered afresh on the next onViewCreated.
        emailCodeTask.observe(lifecycleOwner, {  showCodeSentDialog(this) }, showSpinnerCallback, hideSpinnerCallback, errorCallback)
        val smsCodeTask = viewModel.smsCodeTask
        val lifecycleOwner2 = getViewLifecycleOwner()
        val appRuntime2 = NavigationUtils.getAppRuntime(this)
        val showSpinnerCallback2 = appRuntime2::showSpinner
        val hideSpinnerCallback2 = NavigationUtils.getAppRuntime(this)::hideSpinner
        val errorCallback2 = { e: ApiException? -> handleApiError(this, e) }
        smsCodeTask.observe(lifecycleOwner2, { showCodeSentDialog(this) }, showSpinnerCallback2, hideSpinnerCallback2, errorCallback2)
        val responseLiveData = viewModel.responseLiveData
        val lifecycleOwner3 = getViewLifecycleOwner()
        val appRuntime3 = NavigationUtils.getAppRuntime(this)
        val showSpinnerCallback3 = appRuntime3::showSpinner
        val hideSpinnerCallback3 = NavigationUtils.getAppRuntime(this)::hideSpinner
        val errorCallback3 = { e: ApiException? -> handleApiError(this, e) }
        // A null response is grouped with ERROR through the listOf membership test and shows the
        // not-valid message; any other unlisted value is ignored.
        responseLiveData.observe(lifecycleOwner3, {
            when (it) {
                TwoFaResponse.SUCCESS -> NavigationUtils.getAppRuntime(this).navigate(R.id.opportunity_view_account_fragment)
                TwoFaResponse.EXPIRED -> showErrorDialog(getString(R.string.two_fa_code_expired), MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT)
                in listOf(TwoFaResponse.ERROR, null) -> showErrorDialog(getString(R.string.two_fa_code_not_valid), MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT)
                else -> {
                }
            }
        }, showSpinnerCallback3, hideSpinnerCallback3, errorCallback3)
    }
    /**
     * Navigates to the unable-to-proceed destination with the normalized message and back action.
     * It pops the back stack up to and including the code delivery selection screen without saving
     * its state.
     */
    fun showErrorDialog(message: String?, action: MessageDialogFragment.BackButtonAction?) {
        NavigationUtils.navigateWithOptions(this, R.id.two_factor_unable_proceed_action, bundleOf("MESSAGE_KEY" to NullSafeText.normalize(message),
            "BACK_BUTTON_ACTION" to action)) {
                builder -> builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)}
    }

    companion object {
        /**
         * Shows a plain alert with the code-sent message, no second argument and a single OK
         * button.
         */
        fun showCodeSentDialog(fragment: OpportunityEnterCodeFragment) {
            NavigationUtils.getAppRuntime(fragment).showDialog(AlertDialogFragment.newInstance(fragment.getString(R.string.two_fa_code_sent), null, arrayOf(fragment.getString(android.R.string.ok))), true)
        }
        /**
         * Special handling applies only when the error response carries code 500. The checks run
         * in order: incorrect code, then locked or disabled account, then restart required, and
         * the first match returns. Any other case falls through to the generic alert. This
         * includes a null exception, a missing response, another code, or a 500 that matches none
         * of the checks.
         */
        fun handleApiError(fragment: OpportunityEnterCodeFragment, e: ApiException?) {
            val errorResponse = e?.errorResponse
            if (errorResponse != null && errorResponse.getCode() == 500) {
                if (StateCodeUtils.isIncorrectCode(e)) {
                    fragment.showErrorDialog(fragment.getString(R.string.mfa_error_incorrect_confirmation_code), MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT)
                    return
                } else if (StateCodeUtils.isAccountLocked(e) || StateCodeUtils.isAccountDisabled(e)) {
                    // Locked and disabled accounts share one outcome: the login unable-to-proceed
                    // screen with the locked-out message, TITLE_KEY false and a FORCE_LOGOUT back
                    // action.
                    NavigationUtils.navigate(fragment, R.id.unable_proceed_login_fragment, bundleOf("MESSAGE_KEY" to fragment.getString(R.string.user_account_is_locked_out), "TITLE_KEY" to false, "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT))
                    return
                } else if (StateCodeUtils.isRestartRequired(e)) {
                    // The restart message dialog gets a RestartMfaFlowLambda built from this
                    // fragment as its action.
                    UiUtils.showMessageDialog(fragment, fragment.getString(R.string.two_fa_restart_message), null, RestartMfaFlowLambda(fragment))
                    return
                }
            }
            val appRuntime = NavigationUtils.getAppRuntime(fragment)
            val description = e?.errorResponse?.description
            val normalized = description?.let{ NullSafeText.normalize(it)}
            // Plain text of the description, passed through HtmlCompat.fromHtml with flags 63
            val plainText = normalized?.let{ NullSafeText.normalize(HtmlCompat.fromHtml(it, 63).toString())}
            // Falls back to the unknown-error text when there is no description to show, for
            // example when e is null or has no error response.
            appRuntime.showAlert(null, plainText ?: fragment.getString(R.string.unknown_error_message))
        }
    }
}
