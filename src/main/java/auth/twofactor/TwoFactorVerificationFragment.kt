/*
 * Base screen for picking how a two-factor code is delivered, with each subclass supplying the
 * view model and what happens once a code is sent. The layout is bound to viewModel.formState, and
 * the checkboxes write their position into that same state. Submit sends the form to
 * sendVerificationCode, and resend calls requestAuthCode. The SMS and email code tasks are
 * observed for the view's lifetime: a success calls onDeliveryMethodSelected, and a failure is
 * routed to handleApiError. If the contact is invalid when the view is created, the user is sent
 * straight to the unable-to-proceed screen.
 */
package auth.twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.common.NavigationUtils
import app.databinding.FragmentTwoFactorVerificationBinding
import app.dialog.MessageDialogFragment
import app.profile.TwoFaViewModel
import app.signup.ContactMethod
import app.ui.UiUtils
import com.zenrador.fismobile.api.exception.ApiException
import com.flexsave.fismobile.R

abstract class TwoFactorVerificationFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; every use goes through the nullable
     * accessor with safe calls, so code that runs while no view exists does nothing.
     */
    private var _binding: FragmentTwoFactorVerificationBinding? = null
    abstract val viewModel: TwoFaViewModel
    private val binding: FragmentTwoFactorVerificationBinding? get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = FragmentTwoFactorVerificationBinding.inflate(
            inflater,
            container,
            false
        )
        // The form state is bound before the root is returned, so the layout's binding expressions
        // read the view model's state from their first pass.
        viewBinding.formState = viewModel.formState
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding here keeps it from holding
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formState = viewModel.formState
        // The local bar starts hidden, and the observers below show and hide the app runtime's
        // spinner while a request runs.
        binding?.progressBar?.visibility = View.GONE
        val formStateValue = formState
        val checkBoxes = listOfNotNull(binding?.checkBox1, binding?.checkBox2, binding?.checkBox3)
        // Indexes come from the list after listOfNotNull drops absent boxes; tapping the second
        // box sets regionState to 1, and the listener fires on both checking and unchecking.
        for ((index, checkBox) in checkBoxes.withIndex()) {
            checkBox.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { _, _ ->
                    formStateValue.regionState = index
                }
            )
        }
        // Success passes the delivery method to the subclass, and errors go through
        // handleApiError. The sent code is acted on here only: the code screen opened next takes
        // no resend from it.
        viewModel.smsCodeTask.observe(
            viewLifecycleOwner,
            { viewModel.smsCodeTask.forgetResult(); onDeliveryMethodSelected(ContactMethod.SMS) },
            NavigationUtils.appRuntime(this)::showSpinner,
            NavigationUtils.appRuntime(this)::hideSpinner,
            { handleApiError(it) }
        )
        // Handled the same way as the SMS task but reports EMAIL; forgetResult runs before the
        // callback, so the task no longer holds this success when the subclass acts on it.
        viewModel.emailCodeTask.observe(
            viewLifecycleOwner,
            { viewModel.emailCodeTask.forgetResult(); onDeliveryMethodSelected(ContactMethod.EMAIL) },
            NavigationUtils.appRuntime(this)::showSpinner,
            NavigationUtils.appRuntime(this)::hideSpinner,
            { handleApiError(it) }
        )
        // The observers are registered before this check, and the pop-up removes the delivery
        // screen inclusively so back does not return to it; CLOSE_FRAGMENT governs the message
        // screen's back button.
        if (!viewModel.formState.isContactValid()) {
            NavigationUtils.navigate(
                this, R.id.two_factor_unable_proceed_action, mapOf<String, Any>(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT
                )
            ) { builder: NavOptions.Builder ->
                builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
            }
        }
        // Passes the same formState object the layout and checkboxes write to.
        binding?.submitButton?.setOnClickListener { viewModel.sendVerificationCode(formState) }
        // Requests a new code without reading the form.
        binding?.resendButton?.setOnClickListener { viewModel.requestAuthCode() }
    }

    /**
     * Called only from the two task success paths, with SMS or EMAIL.
     */
    abstract fun onDeliveryMethodSelected(contactMethod: ContactMethod)

    // Shows the message or screen that fits the failed code request
    private fun handleApiError(e: ApiException?) {
        // A null exception or one without errorResponse skips every check and falls through to the
        // generic handler; the checks run in order, so a server message wins over any later match.
        if (e?.errorResponse != null) {
            // Shows the server's own description, and its button pops this screen off the back
            // stack.
            if (ie.ErrorChecks.isServerMessage(e)) {
                UiUtils.showMessageDialog(
                    this,
                    e.errorResponse.getDescription(),
                    onButtonClick = { findNavController().popBackStack() }
                )
                return
            } else if (ie.ErrorChecks.J(e) || ie.ErrorChecks.isLockedOut(e) || ie.ErrorChecks.isSessionInactive(
                    e
                )
            ) {
                // A match on J, lockout or inactive session shows the locked-out message and
                // forces logout from the message screen.
                NavigationUtils.navigate(
                    this, R.id.two_factor_unable_proceed_action,
                    mapOf<String, Any>(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                    )
                ) { builder: NavOptions.Builder ->
                    builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
                }
                return
            } else if (ie.ErrorChecks.isRestartRequired(e)) {
                // Shows a fixed restart message, and the button pops back to the previous screen.
                UiUtils.showMessageDialog(
                    this,
                    getString(R.string.two_fa_restart_message),
                    onButtonClick = { findNavController().popBackStack() }
                )
                return
            }
        }
        // Every case not handled above, including null, goes to the app runtime's error handler
        // with a null second argument.
        NavigationUtils.appRuntime(this).handleError(e, null)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
