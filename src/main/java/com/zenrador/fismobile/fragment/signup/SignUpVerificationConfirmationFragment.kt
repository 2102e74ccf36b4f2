/*
 * Runs the sign-up step where the user enters a one-time code sent by email or SMS. It shows the
 * masked contact and wires the verify, resend and change-method buttons. It reads the contact form
 * from a view model scoped to the sign-up navigation graph, so earlier and later sign-up screens
 * see the same state. Two observed results, one for resending the code and one for validating it,
 * show a spinner while running. Their outcomes are sorted by error code, description text or error
 * kind, and lead to the credentials screen, the unable-to-register screen, a dialog or an error
 * display. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import app.accountactivity.calc.AppHelpers
import app.common.NavigationUtils
import app.errors.isApiError
import app.errors.isInactiveSessionError
import app.errors.isNetworkError
import app.errors.isSessionError
import app.signup.FlowType
import app.signup.ContactMethod as MfaFlowType
import app.signup.SignupViewModel
import app.ui.UiUtils
import com.zenrador.fismobile.repository.model.signup.ValidationCodeStatus
import com.flexsave.fismobile.R
import app.databinding.FragmentTwoFaVerificationConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignUpVerificationConfirmationFragment : Fragment() {

    // shared with the whole sign up graph
    val viewModel: SignupViewModel by sharedViewModel(
            from = {
                findNavController().getBackStackEntry(R.id.sign_up_graph)
            }

    )

    /**
     * Null outside the view's lifetime. Every use goes through ?., so a call after onDestroyView
     * does nothing instead of touching dead views.
     */
    private var binding : FragmentTwoFaVerificationConfirmationBinding? = null

    /**
     * Used when a resend fails with HTTP 403. The back action returns to the sign-up fragment,
     * unlike the close-fragment action used for validation errors.
     */
    fun showUnableToProceed() {
        NavigationUtils.navigateWithBundle(
            this,
            R.id.unable_to_register_fragment,
            bundleOf(
                "MESSAGE_KEY" to getString(R.string.unable_proceed_default_message),
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT,
            )
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        val binding = FragmentTwoFaVerificationConfirmationBinding.inflate(inflater, container, false)
        // Hands the shared form to data binding, so the layout's fields read and write the same
        // object the view model validates.
        binding.contactMethodForm = viewModel.passwordForm.contactMethodForm
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactMethodForm = viewModel.passwordForm.contactMethodForm
        // Clears any earlier code each time the view is rebuilt, for example when coming back to
        // this entry on the back stack, so a stale code is never resubmitted.
        contactMethodForm.code.set("")
        // Picks the texts from the method the code went to. Any other value, including null,
        // leaves the layout's own texts.
        when (contactMethodForm.previousMethod) {
            MfaFlowType.EMAIL -> {
                binding?.titledLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titledLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.maskedContact?.text = UiUtils.maskEmail(contactMethodForm.email.get())
                binding?.instructionText?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }

            MfaFlowType.SMS -> {
                binding?.titledLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titledLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.maskedContact?.text = UiUtils.maskPhoneNumber(contactMethodForm.selectedSms.get())
                binding?.instructionText?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }

            else -> {}
        }

        binding?.resendButton?.setOnClickListener {
            // Passing true for inclusive also removes the contact method options entry, so the
            // user lands on the destination below it.
            findNavController().popBackStack(R.id.contact_method_options_fragment, true)
        }

        binding?.verifyButton?.setOnClickListener {
            // Returns nothing here; the outcome arrives through the validationResponse observer
            // below.
            viewModel.validateOtpCode()
        }

        binding?.changeMethodButton?.setOnClickListener {
            NavigationUtils.navigateWithCallback(this, R.id.contact_method_options_fragment, null) {
            }
        }

        // send code
        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            onSuccess = { sendCodeResponse ->
                if (viewModel.tpaOptionFlowType == FlowType.MODIFIED) {
                    // In the MODIFIED flow, isNullOrBlank is also true when the whole response is
                    // null, so a missing response counts the same as a blank rsaId. Either one
                    // leads to unable-to-register with no bundle.
                    if (sendCodeResponse?.rsaId.isNullOrBlank()) {
                        NavigationUtils.navigateWithCallback(this, R.id.unable_to_register_fragment, null) {
                        }
                    } else {
                        UiUtils.showMessageDialog(
                            this,
                            "Code was sent again"
                        )
                    }
                } else {
                    UiUtils.showMessageDialog(
                        this,
                        "Code was sent again"
                    )
                }
            },
            onStart = NavigationUtils.getAppRuntime(this)::showSpinner,
            onFinish = NavigationUtils.getAppRuntime(this)::hideSpinner,
            onFailure = {
                NavigationUtils.getAppRuntime(this).showError(
                    it,
                    null
                )
                AppHelpers.ensureNotBlank(this, "Error during send verification: ${it}")
                when {
                    // Only 403 navigates away. Every other failure stays on this screen after the
                    // error display and the ensureNotBlank call.
                    it?.errorResponse?.code == 403 -> showUnableToProceed()
                }
            }
        )

        // Handles the result of validateOtpCode. A null success response does nothing.
        viewModel.validationResponse.observe(
            viewLifecycleOwner,
            onSuccess = { response ->
                if (response != null) {
                    // Branches are checked in order and the first match wins. A response with
                    // errorCode "FAIL" and a mismatch description goes to the code error screen
                    // even if its status is STATUS_0.
                    when {
                        // Both phrases are needed: "OTPEmail doesn't match" does not contain "OTP
                        // doesn't match" as a substring. The ignoreCase match also accepts longer
                        // text such as "otp doesn't match (2 left)".
                        response.errorCode == "FAIL" && (response.errorDescription?.contains("OTP doesn't match", ignoreCase = true) == true || response.errorDescription?.contains("OTPEmail doesn't match", ignoreCase = true) == true) -> {
                            NavigationUtils.navigateWithBundle(
                                this,
                                R.id.unable_to_register_fragment,
                                bundleOf(
                                    "MESSAGE_KEY" to getString(R.string.mfa_error_confirmation_code),
                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT,
                                )
                            )
                        }
                        // "Exceed number" matches whatever the errorCode is. The lock-out and
                        // inactive-account phrases count only when errorCode is "FAIL". All of
                        // them show the generic unable-to-register message.
                        response.errorDescription?.contains("Exceed number", ignoreCase = true) == true  || (response.errorCode == "FAIL" && (response.errorDescription?.contains("User account is locked out.", ignoreCase = true) == true  || response.errorDescription?.contains("User is locked out", ignoreCase = true) == true || response.errorDescription?.contains("Account is no longer active", ignoreCase = true) == true )) -> {
                            NavigationUtils.navigateWithBundle(
                                this,
                                R.id.unable_to_register_fragment,
                                bundleOf(
                                    "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT,
                                )
                            )
                        }
                        // Reached only when no error text matched. STATUS_0 moves on to the
                        // credentials step.
                        response.status == ValidationCodeStatus.STATUS_0 -> {
                            NavigationUtils.navigateWithCallback(
                                this,
                                R.id.sign_up_credentials_fragment,
                                null
                            ) {
                            }
                        }
                        else -> {
                            // A val that each branch below must assign before use. Both builders
                            // are empty, so navigation uses default options.
                            val callback: NavOptionsBuilder.() -> Unit
                            // The default destination, kept for the MODIFIED flow. Other flows
                            // overwrite it with the employee sign-up screen.
                            var destination = R.id.unable_to_register_fragment
                            if (viewModel.tpaOptionFlowType == FlowType.MODIFIED) {
                                // The shared form is reset in both branches before navigating, so
                                // the next attempt starts from an empty form.
                                viewModel.passwordForm.reset()
                                callback = {
                                }
                            } else {
                                destination = R.id.sign_up_employee_fragment
                                viewModel.passwordForm.reset()
                                callback = {
                                }
                            }
                            NavigationUtils.navigateWithCallback(
                                this,
                                destination,
                                null,
                                callback
                            )
                        }

                    }

                }

            },
            onStart = NavigationUtils.getAppRuntime(this)::showSpinner,
            onFinish = NavigationUtils.getAppRuntime(this)::hideSpinner,
            onFailure = {
                if (it?.isNetworkError() == true) {
                    // A network failure shows the same code error message as a mismatched code.
                    NavigationUtils.navigateWithBundle(
                        this,
                        R.id.unable_to_register_fragment,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_confirmation_code),
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT,
                        )
                    )
                } else  if (it?.isApiError() == true || it?.isSessionError() == true) {
                        // API and session errors are checked before inactive-session errors. An
                        // error that matches both takes this branch.
                        NavigationUtils.navigateWithBundle(
                            this,
                            R.id.unable_to_register_fragment,
                            bundleOf(
                                "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT,
                            )
                        )
                    } else  if (it?.isInactiveSessionError() == true) {
                        // Asks the user to restart. On OK it pops one back stack entry, leaving
                        // this screen.
                        UiUtils.showMessageDialog(
                            this,
                                getString(R.string.two_fa_restart_message),
                            onOkClickTask = {
                                findNavController().popBackStack()
                            }
                        )
                    } else {
                        // Any other failure keeps the user here and only shows the error. Every
                        // failure branch is followed by the ensureNotBlank call below.
                        NavigationUtils.getAppRuntime(this).showError(
                            it,
                            null
                        )
                    }

                AppHelpers.ensureNotBlank(this, "Error during verification: ${it}")
            }
        )
    }
}
