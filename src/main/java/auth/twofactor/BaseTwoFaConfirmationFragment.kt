/*
 * Runs a two-factor code-entry screen that subclasses share. It inflates the verification layout
 * and labels it for the email or SMS channel recorded in the view model's form state. It wires the
 * resend, restart and submit buttons to the view model. Results come back through three observed
 * tasks: a successful resend shows a "code sent" alert, a verification response goes to the
 * subclass success hook or to a message screen, and any failure goes through one error handler
 * that picks a navigation target or falls back to a generic message. Subclasses supply the view
 * model and the success action, and may override how a restart is reported.
 */
package auth.twofactor

import alertdialog.AlertDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.common.appRuntime
import app.common.navigateSafely
import app.common.navigateWithOptions
import credentials.CredentialsViewModel
import app.databinding.TwoFaVerificationBinding
import app.dialog.MessageDialogFragment
import app.errors.isAccountLocked
import app.errors.isConfirmationIncorrect
import app.errors.isLoginFailed
import app.errors.isRestartRequired
import app.navigation.returnWithResult
import app.profile.TwoFaViewModel
import app.signup.ContactMethod
import app.text.toNullSafeString
import app.ui.maskEmail
import app.ui.maskPhoneNumber
import app.ui.showMessageDialog
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseTwoFaConfirmationFragment : Fragment() {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    // Shared with the hosting activity
    private val viewModelHolder by sharedViewModel<CredentialsViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists; every access uses safe calls.
     */
    var binding: TwoFaVerificationBinding? = null

    /**
     * Read in onCreateView, so subclasses must be able to supply it before the view is created; it
     * provides the form state and all three observed tasks.
     */
    abstract val viewModel: TwoFaViewModel

    /** The hosting activity's credentials view model (its sign-in mode), resolved on first use. */
    val credentialsViewModel: Lazy<CredentialsViewModel> = lazy { viewModelHolder }

    /**
     * Invoked only when the verification response is SUCCESS.
     */
    abstract fun onVerificationSuccess()

    /**
     * Sends a bundle with restartMfaFlow set to true back to the caller; both the secondary button
     * and the restart-required dialog use it.
     */
    open fun returnRestartResult() {
        returnWithResult(bundleOf("restartMfaFlow" to true), this)
    }

    /**
     * The back button closes the message fragment, and the trailing options block is left empty.
     */
    private fun showResponseDialog(responseText: String) {
        navigateWithOptions(
            R.id.two_factor_unable_proceed_action,
            bundleOf(
                "MESSAGE_KEY" to responseText.toNullSafeString(),
                "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT,
            )
        ) { }
    }

    /**
     * The alert has no second text argument and offers a single OK button.
     */
    private fun showCodeSentDialog() {
        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.two_fa_code_sent),
            null,
            arrayOf(getString(android.R.string.ok))
        )
        appRuntime().showDialog(dialog, true)
    }

    /**
     * Specific routing happens only for code 500 with a matching predicate, and each such branch
     * returns early. A 500 with no match, any other code, or a null error falls through to the
     * generic message.
     */
    private fun handleApiError(error: ApiException?) {
        // Specific handling applies only to server errors; everything else shows the error description
        if (error?.errorResponse?.code == 500) {
            when {
                // An incorrect code gets the same destination and close-on-back behaviour as
                // showResponseDialog, with a fixed message.
                error.isConfirmationIncorrect() -> {
                    val text: String = getString(R.string.mfa_error_incorrect_confirmation_code)
                    navigateSafely(
                        R.id.two_factor_unable_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to text.toNullSafeString(),
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                    return
                }
                // A locked account or failed login goes to a different screen, passed as a title,
                // whose back button forces a logout.
                error.isAccountLocked() || error.isLoginFailed() -> {
                    val text = getString(R.string.login_unsuccessful)
                    navigateSafely(
                        R.id.unable_proceed_login_fragment,
                        bundleOf(
                            "TITLE_MESSAGE" to text,
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                    return
                }
                // The dialog callback reports a restart to the caller instead of staying on this
                // screen.
                error.isRestartRequired() -> {
                    showMessageDialog(
                        getString(R.string.two_fa_restart_message),
                        callback = { returnRestartResult() }
                    )
                    return
                }
            }
        }
        // The server description is stripped of HTML, so "<b>Bad</b> code" becomes "Bad code". A
        // missing error or description shows the unknown-error string.
        appRuntime().showMessage(
            body = error?.errorResponse?.description
                ?.toNullSafeString()
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString() }
                ?.toNullSafeString()
                ?: getString(R.string.unknown_error_message)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = TwoFaVerificationBinding.inflate(inflater, container, false)
        // Hands the form state to the layout so that data binding reads and writes the code field
        // directly.
        b.formState = viewModel.formState
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.progress?.visibility = View.GONE
        val flowState = viewModel.formState
        // The form state lives in the view model and outlives the view, so a code typed earlier is
        // cleared on every new view.
        flowState.code.set("")

        // Any method other than EMAIL or SMS leaves the layout's default title and texts.
        when (flowState.previousMethod) {
            ContactMethod.EMAIL -> {
                binding?.toolbar?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.toolbar?.setSubtitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.contactText?.text = maskEmail(flowState.email.get())
                binding?.instructionText?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            ContactMethod.SMS -> {
                binding?.toolbar?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.toolbar?.setSubtitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.contactText?.text = maskPhoneNumber(flowState.selectedSms.get())
                binding?.instructionText?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
            else -> {}
        }

        binding?.resendButton?.setOnClickListener {
            // Every method except EMAIL, including an unset one, resends by SMS.
            if (flowState.previousMethod == ContactMethod.EMAIL) {
                viewModel.sendEmailCode()
            } else {
                viewModel.sendSmsCode()
            }
        }

        binding?.secondaryButton?.setOnClickListener {
            returnRestartResult()
        }

        binding?.primaryButton?.setOnClickListener {
            viewModel.submitVerificationCode()
        }
        // The shared layout's opportunity buttons have no part here.
        binding?.confirmButton?.visibility = View.GONE
        binding?.backButton?.visibility = View.GONE

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // the spinner shows at start and hides at finish.
        viewModel.emailCodeTask.observe(
            viewLifecycleOwner,
            onTaskSuccess = { showCodeSentDialog() },
            onTaskStart = appRuntime()::showSpinner,
            onTaskFinish = appRuntime()::hideSpinner,
            onTaskError = { exception -> handleApiError(exception) }
        )

        viewModel.smsCodeTask.observe(
            viewLifecycleOwner,
            onTaskSuccess = { showCodeSentDialog() },
            onTaskStart = appRuntime()::showSpinner,
            onTaskFinish = appRuntime()::hideSpinner,
            onTaskError = { exception -> handleApiError(exception) }
        )

        // Only SUCCESS reaches the subclass hook. EXPIRED and ERROR-or-null each show their own
        // message, and any other value is ignored.
        viewModel.responseLiveData.observe(
            viewLifecycleOwner,
            onTaskSuccess = {
                when (it) {
                    TwoFaResponse.SUCCESS -> onVerificationSuccess()
                    TwoFaResponse.EXPIRED -> showResponseDialog(getString(R.string.two_fa_code_expired))
                    TwoFaResponse.ERROR, null -> showResponseDialog(getString(R.string.two_fa_code_not_valid))
                    else -> {}
                }
            },
            onTaskStart = appRuntime()::showSpinner,
            onTaskFinish = appRuntime()::hideSpinner,
            onTaskError = { exception -> handleApiError(exception) },
        )
    }
}
