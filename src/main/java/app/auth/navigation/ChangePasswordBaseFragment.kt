/*
 * Drives a change-password screen whose subclasses supply the title, whether the password field
 * shows, and the cancel, retry and logout reactions. onCreateView inflates the binding and hands
 * it the activity-shared CredentialsViewModel. onViewCreated then wires the input watcher, the
 * buttons and observers on five signals. Each observer gets a success, start, finish and error
 * handler. Success shows a confirmation dialog and returns to the login graph. A resendSignal
 * success starts SubmitPasswordCoroutine into dismissSignal, so that outcome reaches the
 * dismissSignal observer. The binding exists only between onCreateView and onDestroyView, which is
 * why every later use is a null-safe call.
 */
package app.auth.navigation

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.common.CredentialStore
import app.common.baseActivity
import app.common.navigateTo
import credentials.CredentialsViewModel
import app.databinding.FragmentChangePasswordBinding
import app.dialog.MessageDialogFragment
import app.profile.SubmitPasswordCoroutine
import app.profile.TwoFaViewModel
import androidx.lifecycle.viewModelScope
import app.ui.showMessageDialog
import app.ui.showOkDialog
import app.accountactivity.calc.ensureNotBlank
import com.zenrador.fismobile.view.TitledLinearLayout
import com.flexsave.fismobile.R
import ie.ErrorChecks
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class ChangePasswordBaseFragment : Fragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    // Both view models are scoped to the hosting activity
    val changePasswordViewModel: CredentialsViewModel by lazy {
        getSharedViewModel(CredentialsViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val loginViewModel: TwoFaViewModel by lazy {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    
    @JvmField
    var isPendingNavigation = false
    /**
     * This is non-null only from onCreateView until onDestroyView. Listeners and observers that
     * fire outside that window find null and do nothing.
     */
    var binding: FragmentChangePasswordBinding? = null
    /**
     * This is read once per view creation to show or hide the password field in the links layout.
     */
    abstract val isPasswordFieldVisible: Boolean
    /**
     * This is called when retrySignal succeeds, and again as the retry action that handleError
     * gets from the retrySignal error handler.
     */
    abstract fun onRetryRequested()
    abstract fun onCancelRequested()
    /**
     * This is used only when dismissSignal or actionSignal fails with a locked-out error.
     */
    abstract fun onForceLogout()
    /**
     * The close and back buttons both lead here. So does handleError's callback for resendSignal
     * and actionSignal errors.
     */
    abstract fun onCancel()
    abstract fun setupTitle(titledLayout: TitledLinearLayout?)

    /**
     * The binding is inflated without attaching it to the container because the fragment framework
     * adds the returned root itself. The !! cannot fail since binding was assigned two lines
     * earlier.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        binding?.setViewModel(changePasswordViewModel)
        
        return binding!!.root
    }

    final override fun onDestroyView() {
        // The binding is cleared before super so no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The view model is activity-scoped and survives this view, so any username and
        // confirmation code from an earlier screen are cleared each time the view is built.
        changePasswordViewModel.username.set(null)
        changePasswordViewModel.confirmationCode.set(null)
        
        binding?.linksLayout?.passwordField?.visibility = if (isPasswordFieldVisible) View.VISIBLE else View.GONE
        setupTitle(binding?.titledLayout)
        
        val currentText = binding?.passwordInput?.text
        // The watcher only reports later edits, so the flag is seeded from whatever text the field
        // already holds, such as text restored after recreation. A missing binding counts as not
        // filled.
        changePasswordViewModel.isPasswordFilled.set(currentText?.isNotEmpty() ?: false)
        binding?.passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as empty text.
                val text = s ?: SpannableStringBuilder()
                // The flag follows the field, so clearing the field resets it.
                if (changePasswordViewModel.isPasswordFilled.get() != text.isNotEmpty()) {
                    changePasswordViewModel.isPasswordFilled.set(text.isNotEmpty())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding?.submitButton?.setOnClickListener {
            changePasswordViewModel.confirm()
        }

        // On success, the held result is cleared first. Stored settings for the saved username are
        // removed, if one is set, and then the dialog appears. On error, the server's description,
        // when present, is shown in an alert before ensureNotBlank receives the message.
        changePasswordViewModel.changeRequest.observe(viewLifecycleOwner, {
            changePasswordViewModel.changeRequest.forgetResult()
            val username = changePasswordViewModel.savedUsername.get()
            username?.let { CredentialStore.removeUserSettings(it) }
            showOkDialog(R.string.change_password_password_changed_successfully, R.string.change_password_success) {
                findNavController().navigate(R.id.login_graph)
            }
        }, {
            binding?.errorText?.setText("")
            baseActivity().showSpinner()
        }, baseActivity()::hideSpinner, {
            baseActivity().hideSpinner()
            it?.errorResponse?.description?.let { description ->
                baseActivity().showAlertDialog(null, description)
            }
            ensureNotBlank("Error during changing password: $it")
        })

        // On success, email is disabled and the current password text is read, falling back to
        // empty when there is no binding. The submit coroutine then runs into dismissSignal in the
        // view model's scope. On error, an incorrect code shows an alert. A lockout opens the
        // unable-to-proceed screen with a force-logout back action. A restart-required error
        // returns to the login graph once its dialog is answered. Anything else goes to
        // handleError, with onCancel as its callback.
        loginViewModel.resendSignal.observe(viewLifecycleOwner, {
            loginViewModel.setEmailEnabled(false)
            val viewModel = loginViewModel
            val password = binding?.passwordInput?.text?.toString() ?: ""
            viewModel.dismissSignal.loadInScope(viewModel.viewModelScope, SubmitPasswordCoroutine(viewModel, password, null))
        }, baseActivity()::showSpinner, baseActivity()::hideSpinner, {
            baseActivity().hideSpinner()
            when {
                it != null && ErrorChecks.isConfirmationIncorrect(it) -> {
                    baseActivity().showAlertDialog(null, getString(R.string.mfa_error_incorrect_confirmation_code))
                }
                it != null && ErrorChecks.isLockedOut(it) -> {
                    navigateTo(R.id.unable_proceed_login_fragment, bundleOf("BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT, "TITLE_KEY" to true, "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)))
                }
                it != null && ErrorChecks.isRestartRequired(it) -> {
                    showMessageDialog(getString(R.string.two_fa_restart_message)) { _, _ -> findNavController().navigate(R.id.login_graph) }
                }
                else -> {
                    baseActivity().handleError(it) { onCancel() }
                }
            }
            ensureNotBlank("Login error: $it")
        })

        // The branches match resendSignal except two. A lockout calls the subclass's onForceLogout
        // instead of navigating. The fallback handleError gets a null callback.
        loginViewModel.dismissSignal.observe(viewLifecycleOwner, {
            showOkDialog(R.string.change_password_password_changed_successfully, R.string.change_password_success) {
                findNavController().navigate(R.id.login_graph)
            }
        }, {
            binding?.errorText?.setText("")
            baseActivity().showSpinner()
        }, baseActivity()::hideSpinner, {
            baseActivity().hideSpinner()
            when {
                it != null && ErrorChecks.isConfirmationIncorrect(it) -> {
                    baseActivity().showAlertDialog(null, getString(R.string.mfa_error_incorrect_confirmation_code))
                }
                it != null && ErrorChecks.isLockedOut(it) -> {
                    onForceLogout()
                }
                it != null && ErrorChecks.isRestartRequired(it) -> {
                    showMessageDialog(getString(R.string.two_fa_restart_message)) { _, _ -> findNavController().navigate(R.id.login_graph) }
                }
                else -> {
                    baseActivity().handleError(it, null)
                }
            }
            ensureNotBlank("Login error: $it")
        })

        // This matches the dismissSignal observer except that the fallback handleError calls
        // onCancel.
        loginViewModel.actionSignal.observe(viewLifecycleOwner, {
            showOkDialog(R.string.change_password_password_changed_successfully, R.string.change_password_success) {
                findNavController().navigate(R.id.login_graph)
            }
        }, {
            binding?.errorText?.setText("")
            baseActivity().showSpinner()
        }, baseActivity()::hideSpinner, {
            baseActivity().hideSpinner()
            when {
                it != null && ErrorChecks.isConfirmationIncorrect(it) -> {
                    baseActivity().showAlertDialog(null, getString(R.string.mfa_error_incorrect_confirmation_code))
                }
                it != null && ErrorChecks.isLockedOut(it) -> {
                    onForceLogout()
                }
                it != null && ErrorChecks.isRestartRequired(it) -> {
                    showMessageDialog(getString(R.string.two_fa_restart_message)) { _, _ -> findNavController().navigate(R.id.login_graph) }
                }
                else -> {
                    baseActivity().handleError(it) { onCancel() }
                }
            }
            ensureNotBlank("Login error: $it")
        })

        // There are no start or finish handlers here. On error the spinner is hidden,
        // ensureNotBlank runs before handleError, and handleError's callback is onRetryRequested.
        changePasswordViewModel.retrySignal.observe(viewLifecycleOwner, {
            changePasswordViewModel.retrySignal.forgetResult()
            onRetryRequested()
        }, catchBlock = {
            baseActivity().hideSpinner()
            ensureNotBlank("Login error: $it")
            baseActivity().handleError(it) { onRetryRequested() }
        })

        binding?.linksLayout?.closeButton?.setOnClickListener {
            onCancel()
        }
        // Only the cancel button reaches onCancelRequested. Close and back share onCancel.
        binding?.linksLayout?.cancelButton?.setOnClickListener {
            onCancelRequested()
        }
        binding?.linksLayout?.backButton?.setOnClickListener {
            onCancel()
        }
        binding?.linksLayout?.retryButton?.setOnClickListener {
            changePasswordViewModel.simpleRetry()
        }
    }
}
