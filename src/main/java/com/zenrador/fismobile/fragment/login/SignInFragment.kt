/*
 * Runs the sign-in screen: it reads the typed or saved username and password, lets the user sign
 * in by password or biometrics, and routes the server's verdict to the next screen. A password
 * sign-in first calls analyzeUser on the shared credentials view model, whose analyzeRequest
 * result picks the branch: password reset, locked account, unfinished sign-up, challenge
 * questions, or a 2FA check through the shared 2FA view model. That 2FA path copies the
 * credentials model's auth header into the 2FA model, fetches user info, then reacts to
 * userInfoRequest and twoFaActionRequest. Both view models are shared with the activity, so each
 * stored request result is cleared before observers attach.
 */
package com.zenrador.fismobile.fragment.login

import alerts.showConfirmDialog
import alerts.showFailureDialog
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.api.model.isMissingRSAHeader
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flexsave.fismobile.R
import common.bundleWith
import common.isGenericErrorMessage
import common.setLoginResultListener
import app.table.TableHolder
import credentials.CredentialsViewModel
import app.databinding.FragmentSignInBinding
import alertdialog.AlertDialogFragment
import extensions.extractMessage
import extensions.viewScope
import androidx.core.text.HtmlCompat
import ie.ErrorChecks
import logging.logError
import app.dialog.MessageDialogFragment
import navigation.NavDestinations
import navigation.selectFlow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signin.nav.SignInClickListener
import app.signin.nav.SignInNavListener
import signin.SignUpDirections
import app.profile.TwoFaViewModel
import app.common.BiometricAuthCallback
import util.BiometricCipher
import app.common.CharCodeStrings
import app.common.CredentialStore
import app.common.baseActivity
import util.deleteDirectory
import common.loginActivity
import app.common.navigateTo
import util.navigateWith
import util.openChallengeQuestions
import util.setupWindow
import util.valueOrEmpty
import java.security.InvalidAlgorithmParameterException
import java.util.Locale
import java.util.concurrent.Executors

class SignInFragment : Fragment() {

    /**
     * Obtained through Koin's sharedViewModel, so it is the activity's instance: the username,
     * password, mode and error text typed here stay visible to the other login screens.
     */
    private val credentialsViewModel: CredentialsViewModel by sharedViewModel()

    /**
     * Also activity-scoped. It carries the 2FA state, the registration token and the auth provider
     * that performLogin fills from the credentials model.
     */
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView. Code that may run outside that window
     * reaches the views through the safe call.
     */
    private var binding: FragmentSignInBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view model on the binding lets the layout read and write the username,
        // password and error fields through data binding.
        return FragmentSignInBinding.inflate(inflater, container, false).also {
            it.viewModel = credentialsViewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The binding is released with the view so the fragment does not hold views after they are
        // destroyed. Unsetting its view model drops the callback the shared view model holds on it.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so it is set up once per fragment
        // instance, not again each time the view is rebuilt.
        setLoginResultListener { _, result ->
            val restartMfaFlow = result.getBoolean("restartMfaFlow", false)
            // A missing restartMfaFlow key reads as false. The flag goes to RestartMfaFlowBlock,
            // launched in the view's scope so it ends with the view.
            viewScope().launch(RestartMfaFlowBlock(this@SignInFragment, restartMfaFlow, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow(requireActivity().window)
        binding?.let {
            val viewModel = credentialsViewModel
            // The attempt counter restarts at zero each time this screen's view is created, even
            // when the view model survived.
            viewModel.loginAttempts = 0
            // Checks both that biometric hardware reports success and that a crypto object can
            // still be built, as isBiometricAvailable does below.
            viewModel.isBiometricLoginAvailable = isBiometricAvailable(loginActivity())
            val username = viewModel.username
            // A username already in the view model wins, then the first saved one, then empty. For
            // example, a null value with saved names "a" and "b" becomes "a"; with no saved names
            // it becomes "", and the focus request below fires.
            username.set(username.get() ?: CredentialStore.savedUsernames().firstOrNull() ?: "")
            if (CredentialStore.savedUsernames().isNotEmpty()) {
                // The saved-usernames button gets a listener only when there is something to pick.
                // Otherwise it stays without a click handler.
                it.savedUsernamesButton.setOnClickListener(SignInClickListener(this, 0))
            }
            if (username.get().isNullOrEmpty()) {
                it.usernameInput.requestFocus()
            }

            // Each control receives one of the two listener classes together with this fragment
            // and an index. The listeners call back through the public methods near the end of
            // this class.
            it.signInButton.setOnClickListener(SignInNavListener(this, 0))
            it.biometricButton.setOnClickListener(SignInClickListener(this, 1))
            it.forgotPasswordLink.setOnClickListener(SignInNavListener(this, 1))
            it.forgotUsernameLink.setOnClickListener(SignInClickListener(this, 2))
            it.footer.firstLink.setOnClickListener(SignInNavListener(this, 2))
            it.footer.secondLink.setOnClickListener(SignInClickListener(this, 3))
            it.footer.thirdLink.setOnClickListener(SignInNavListener(this, 3))
            it.footer.fourthLink.setOnClickListener(SignInClickListener(this, 4))
            it.signUpLink.setOnClickListener(SignInNavListener(this, 4))
        }

        // Biometric sign-in starts on its own only when the stored settings for this username
        // enable it and the device check passes. Otherwise the user sees the plain password form.
        credentialsViewModel.username.get()?.let { uname ->
            val storedUser = CredentialStore.loadUserSettings(uname, false)
            if (storedUser != null && storedUser.useBiometric) {
                if (isBiometricAvailable(loginActivity())) {
                    credentialsViewModel.signInMode = CredentialsViewModel.SignInMode.BIOMETRIC_LOGIN
                    startBiometricLogin()
                }
            }
        }

        // The view models outlive this screen: results an earlier sign-in screen already acted on
        // (a finished password reset or unlock) must not start their navigation again.
        credentialsViewModel.analyzeRequest.forgetResult()
        twoFaViewModel.twoFaActionRequest.forgetResult()
        twoFaViewModel.userInfoRequest.forgetResult()

        // The observe call takes four handlers in order: the result, a start handler that clears
        // the error and shows the spinner, a finish handler that hides it, and an error handler.
        credentialsViewModel.analyzeRequest.observe(viewLifecycleOwner, { resultWrapper ->
            if (resultWrapper == null) return@observe
            val isSuccessful = resultWrapper.isSuccessful
            val result = resultWrapper.response

            if (isSuccessful) {
                // On a successful response the status alone decides the route. Any status not
                // listed here reaches the else branch and throws.
                when (result.analyzeRequestStatus) {
                    AnalyzeRequestStatus.SHOW_RESET_PASSWORD -> {
                        baseActivity().hideKeyboard()
                        selectFlow(baseActivity().navController(), NavDestinations.PASSWORD_RECOVERY)
                        // The reset flow is selected on the nav controller before the reset
                        // request starts, so the screens that answer the request belong to the
                        // password-recovery graph.
                        twoFaViewModel.startPasswordReset(
                            R.id.change_password_fragment,
                            credentialsViewModel.username.get() ?: ""
                        )
                    }
                    AnalyzeRequestStatus.USER_LOCKED -> {
                        navigateTo(
                            R.id.unable_proceed_login_fragment,
                            bundleWith(
                                "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                                "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    }
                    AnalyzeRequestStatus.REDIRECT_COLLECT, AnalyzeRequestStatus.RSA_USER_REG_UNFINISHED -> {
                        // The two buttons are Cancel and OK. What each does is left to
                        // CompleteSignUpCallback.
                        showConfirmDialog(
                            R.string.login_complete_sign_up_dialog_message,
                            R.string.login_complete_sign_up_dialog_title,
                            intArrayOf(R.string.cancel, R.string.ok),
                            false,
                            CompleteSignUpCallback(this)
                        )
                    }
                    AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD -> {
                        baseActivity().hideSpinner()
                        // The mode is stored before navigating, so the sign-up screens can see
                        // that they were reached for a question-and-password reset. They also
                        // receive the typed username and password.
                        credentialsViewModel.signInMode =
                            CredentialsViewModel.SignInMode.RESET_QUESTIONS_RESET_PASSWORD
                        navigateWith(
                            SignUpDirections(
                                credentialsViewModel.username.get(),
                                credentialsViewModel.password.get(),
                                AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD
                            )
                        )
                    }
                    AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                        // When 2FA is required, performLogin reuses the credentials model's auth
                        // header and asks for user info. The SMS OTP flag then tells the 2FA
                        // screens whether to expect a code and clears any old one.
                        if (result.twoFaRequired) {
                            performLogin(true, null)
                            if (result.isMfaOtpSmsNeeded) {
                                twoFaViewModel.twoFaState.smsOtpRequired.set(true)
                                twoFaViewModel.twoFaState.otpCode.set("")
                            } else {
                                twoFaViewModel.twoFaState.smsOtpRequired.set(false)
                            }
                        } else {
                            // No 2FA: the user is handed to the login activity at once, with the
                            // remember-user choice from the checkbox.
                            loginActivity().onUserSelected(
                                credentialsViewModel.username.valueOrEmpty(),
                                credentialsViewModel.rememberUser.get()
                            )
                        }
                    }
                    AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                        openChallengeQuestions()
                    }
                    else -> throw IllegalArgumentException("Unexpected argument: ${result.analyzeRequestStatus}")
                }
            } else {
                // On a failed response, a locked account still goes to the unable-to-proceed
                // screen with forced logout.
                when (result.analyzeRequestStatus) {
                    AnalyzeRequestStatus.USER_LOCKED -> {
                        navigateTo(
                            R.id.unable_proceed_login_fragment,
                            bundleWith(
                                "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                                "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    }
                    AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                        if (isSuccessful) {
                            if (result.twoFaRequired) {
                                performLogin(true, null)
                            } else {
                                loginActivity().onUserSelected(
                                    credentialsViewModel.username.valueOrEmpty(),
                                    credentialsViewModel.rememberUser.get()
                                )
                            }
                            return@observe
                        }
                        val message = resultWrapper.errorMessage
                        // Messages that contain the reactivate, invalid-user or temporary-account
                        // text, or that isGenericErrorMessage accepts, get the failure dialog. All
                        // others are shown inline under the form.
                        if (!message?.contains(getString(R.string.reactivate_account_custom_error_message))!!
                            && !message.contains(getString(R.string.logon_invalid_user_id_desc))
                            && !message.contains(getString(R.string.temp_account_custom_error_message))
                            && !isGenericErrorMessage(message)
                        ) {
                            val spannedMessage = HtmlCompat.fromHtml(message, 1)
                            // The message is shown as parsed HTML unless parsing leaves only blank
                            // text. For example, "<b>Bad</b>" shows as bold "Bad", while "<br>" is
                            // blank and falls back to the raw string.
                            val formatted = if (spannedMessage != null && !spannedMessage.isBlank()) spannedMessage else null

                            if (formatted == null) {
                                credentialsViewModel.errorMessage.set(
                                    if (message.contains("Invalid User ID")) {
                                        getString(R.string.logon_invalid_user_id_desc)
                                    } else {
                                        message
                                    }
                                )
                            } else {
                                credentialsViewModel.errorMessage.set(formatted)
                            }
                            return@observe
                        }
                        showFailureDialog(
                            R.string.account_failed_login_message,
                            R.string.login_unsuccessful,
                            AccountLockedCallback(this)
                        )
                    }
                    else -> {
                        val message = resultWrapper.errorMessage
                        if (!message?.contains(getString(R.string.reactivate_account_custom_error_message))!!
                            && !message.contains(getString(R.string.logon_invalid_user_id_desc))
                            && !message.contains(getString(R.string.temp_account_custom_error_message))
                            && !isGenericErrorMessage(message)
                        ) {
                            // For other failed statuses, the inline text is whatever
                            // extractMessage pulls out of the message, or the generic
                            // incorrect-response string when it returns null.
                            credentialsViewModel.errorMessage.set(
                                extractMessage(message) ?: getString(R.string.server_incorrect_response)
                            )
                            return@observe
                        }
                        showFailureDialog(
                            R.string.account_failed_login_message,
                            R.string.login_unsuccessful,
                            LoginFailedCallback(this)
                        )
                    }
                }
            }
        }, {
            // Clearing the error before each request keeps the previous attempt's message from
            // showing during the new one.
            credentialsViewModel.errorMessage.set("")
            baseActivity().showSpinner()
        }, baseActivity()::hideSpinner, { throwable ->
            baseActivity().hideSpinner()
            // With a null throwable only the log line runs, and the form shows no error.
            if (throwable != null) {
                val description = throwable.errorResponse.description
                val isInvalidUserId =
                    description != null && description.contains(getString(R.string.logon_invalid_user_id_desc))
                // Invalid-user-ID, generic and ErrorChecks.isLoginFailed errors get the failure
                // dialog. Everything else is shown inline.
                if (!isInvalidUserId
                    && !isGenericErrorMessage(throwable.errorResponse.description.toString())
                    && !ErrorChecks.isLoginFailed(throwable)
                ) {
                    // The description may be null here. In that case, or when extractMessage finds
                    // nothing, the generic incorrect-response text is shown.
                    val message = throwable.errorResponse?.description?.let { extractMessage(it) }

                    if (message == null) {
                        credentialsViewModel.errorMessage.set(getString(R.string.server_incorrect_response))
                    } else {
                        val spannedMessage = HtmlCompat.fromHtml(message, 1)
                        val formatted = if (spannedMessage != null && !spannedMessage.isBlank()) spannedMessage else null

                        if (formatted == null) {
                            if (message.contains("Invalid User ID")) {
                                credentialsViewModel.errorMessage.set(getString(R.string.logon_invalid_user_id_desc))
                            } else {
                                credentialsViewModel.errorMessage.set(message)
                            }
                        } else {
                            credentialsViewModel.errorMessage.set(formatted)
                        }
                    }
                } else {
                    showFailureDialog(
                        R.string.account_failed_login_message,
                        R.string.login_unsuccessful,
                        LoginErrorCallback(this)
                    )
                }
            }
            // Logged for every error callback, whichever path above ran.
            logError("Error in login: $throwable")
        })

        twoFaViewModel.twoFaActionRequest.observe(viewLifecycleOwner, { action ->
            credentialsViewModel.signInMode = CredentialsViewModel.SignInMode.PASSWORD_RECOVERY

            when (action) {
                TwoFaAction.BLOCK -> {
                    navigateTo(
                        R.id.unable_proceed_login_fragment,
                        bundleWith(
                            "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                }
                TwoFaAction.NONE -> {
                    // The CHALLENGE step is recorded before navigating, so the challenge screen
                    // finds the step already set.
                    credentialsViewModel.setLoginStep(CredentialsViewModel.LoginStep.CHALLENGE)
                    navigateTo(R.id.challenge_fragment, null)
                }
                TwoFaAction.RESTRICT -> {
                    navigateTo(R.id.contact_us_login_fragment, null)
                }
                else -> {
                    val status = twoFaViewModel.twoFaStatus.value
                    // A missing status counts as unregistered. That path records the TWO_FA step
                    // and fetches user info without copying the cached auth header, with the
                    // change-password screen as destination.
                    if (status == null || !status.isRegistered) {
                        credentialsViewModel.setLoginStep(CredentialsViewModel.LoginStep.TWO_FA)
                        performLogin(false, R.id.change_password_fragment)
                    } else if (twoFaViewModel.twoFaState.hasMfaOptions()) {
                        navigateTo(R.id.two_fa_login_graph, null)
                    } else {
                        navigateTo(
                            R.id.unable_proceed_login_fragment,
                            bundleWith(
                                "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                "TITLE_KEY" to true,
                                "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    }
                }
            }
        }, {
            credentialsViewModel.errorMessage.set("")
            baseActivity().showSpinner()
        }, baseActivity()::hideSpinner, { ex ->
            logError("Error while updating user profile: $ex")

            // Both fields are cleared only when username and password are both non-empty. A filled
            // username with an empty password is left as typed.
            if (credentialsViewModel.username.get()?.isNotEmpty()!!) {
                if (credentialsViewModel.password.get()?.isNotEmpty()!!) {
                    credentialsViewModel.username.set("")
                    credentialsViewModel.password.set("")
                }
            }
            // The branches are tested in order and the first match wins. An error that is both a
            // permanent failure and a lock-out gets only the forced-logout bundle, with no title.
            val bundle = when {
                ex != null && ErrorChecks.isPermanentFailure(ex) -> {
                    bundleWith(
                        "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                    )
                }
                ex != null && ErrorChecks.isLockedOut(ex) -> {
                    bundleWith(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                    )
                }
                ex != null && ex.isMissingRSAHeader -> {
                    bundleWith(
                        "MESSAGE_KEY" to getString(R.string.user_id_not_found_error),
                        "TITLE_KEY" to false,
                        "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                    )
                }
                ex != null && ErrorChecks.isLoginFailed(ex) -> {
                    bundleWith(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                    )
                }
                // Only code 1204 combined with a description containing "Exceed number", in any
                // letter case, matches. For example, "exceed NUMBER of tries" passes, while the
                // same code with another description falls through to the generic error.
                ex != null && ex.errorResponse.code == 1204
                        && ex.errorResponse.description?.contains("Exceed number", ignoreCase = true) == true -> {
                    bundleWith(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                    )
                }
                else -> {
                    // Unmatched errors are shown by the activity, and the early return skips the
                    // navigation below.
                    baseActivity().showError(ex, null)
                    return@observe
                }
            }

            navigateTo(R.id.unable_proceed_login_fragment, bundle)
        })

        twoFaViewModel.userInfoRequest.observe(viewLifecycleOwner, { result ->
            credentialsViewModel.setLoginStep(CredentialsViewModel.LoginStep.CHALLENGE)
            // Stored even when null, so a result without a token clears the one left from an
            // earlier attempt.
            twoFaViewModel.registrationToken = result?.registrationToken

            // A status of 3 sends the user into the account-unlock flow: the unlock flag is set,
            // the recovery graph is selected, and an ACCOUNT_UNLOCK 2FA request is made. Any other
            // status, or a null result, clears the unlock flag.
            if (result?.userInfo?.status == 3) {
                twoFaViewModel.setAccountUnlock(true)
                selectFlow(baseActivity().navController(), NavDestinations.PASSWORD_RECOVERY)
                twoFaViewModel.requestTwoFa(
                    "ACCOUNT_UNLOCK",
                    credentialsViewModel.username.get() ?: "",
                    R.id.change_password_fragment
                )
            } else {
                twoFaViewModel.setAccountUnlock(false)

                // The same MFA-options check as in the 2FA action observer decides between the 2FA
                // graph and the error screen.
                if (twoFaViewModel.twoFaState.hasMfaOptions()) {
                    navigateTo(R.id.two_fa_login_graph, null)
                } else {
                    navigateTo(
                        R.id.unable_proceed_login_fragment,
                        bundleWith(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                            "TITLE_KEY" to true,
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                }
            }
        }, { baseActivity().showSpinner() }, baseActivity()::hideSpinner, { ex ->
            baseActivity().showError(ex, null)
        })

        // The biometric prompt's sign-in (BiometricAuthCallback starts loginRequest) ends like the
        // password one; biometric sign-in is offered to saved usernames only, so the name stays saved.
        credentialsViewModel.loginRequest.forgetResult()
        credentialsViewModel.loginRequest.observe(viewLifecycleOwner, { result ->
            if (result != null && result.isSignedIn) {
                loginActivity().onUserSelected(credentialsViewModel.username.valueOrEmpty(), true)
            }
        }, { baseActivity().showSpinner() }, baseActivity()::hideSpinner, { ex ->
            baseActivity().showError(ex, null)
        })
    }

    /**
     * With useCachedAuth, the 2FA model's provider gets the credentials model's auth header as
     * both access token and auth header, plus the rsa value; nulls become empty strings. Either
     * way, user info is then fetched for the current username.
     */
    private fun performLogin(useCachedAuth: Boolean, destinationId: Int?) {
        if (useCachedAuth) {
            val authHeader = credentialsViewModel.authRepository.authenticationProvider.authHeader ?: ""
            val rsa = credentialsViewModel.authRepository.authenticationProvider.rsa ?: ""
            twoFaViewModel.authRepository.authenticationProvider.apply {
                accessToken = authHeader
                this.authHeader = authHeader
                this.rsa = rsa
            }
        }
        twoFaViewModel.fetchUserInfo(credentialsViewModel.username.get() ?: "", destinationId)
    }

    fun startBiometricLogin() {
        // Availability is checked again here because this also runs from a click, and the key can
        // be invalidated after the view was set up.
        val available = isBiometricAvailable(loginActivity())
        // The view model state is reset before the prompt, so an error or result from an earlier
        // attempt does not stay on screen.
        credentialsViewModel.resetState()
        credentialsViewModel.isBiometricLoginAvailable = available
        if (available) {
            val login = loginActivity()
            val loginViewModel = credentialsViewModel
            // Building the crypto object can fail when the key is gone. Each failure is mapped to
            // a dialog and the prompt is never shown.
            val cryptoObject = try {
                BiometricCipher.createCryptoObject()
            } catch (e: Exception) {
                val titleRes: Int?
                val messageRes: Int
                when (e) {
                    is KeyPermanentlyInvalidatedException -> {
                        titleRes = R.string.biometric_error
                        messageRes = R.string.biometric_error_key_permanently_invalidated
                    }
                    is InvalidAlgorithmParameterException -> {
                        titleRes = R.string.biometric_error
                        messageRes = R.string.biometric_error_key_invalidated
                    }
                    else -> {
                        // Any other exception gets the unknown-error message with no title, since
                        // titleRes stays null.
                        messageRes = R.string.biometric_error_unknown
                        titleRes = null
                    }
                }
                login.showDialog(
                    AlertDialogFragment.newInstance(
                        login.getString(messageRes),
                        titleRes?.let { login.getString(it) },
                        arrayOf(login.getString(R.string.ok)),
                        false,
                        false,
                        null
                    ) { },
                    true
                )
                return
            }

            // The prompt runs its callbacks on the single-thread executor created here, not on the
            // main thread. BiometricAuthCallback receives the credentials model, which starts
            // loginRequest.
            val prompt = BiometricPrompt(
                login,
                Executors.newSingleThreadExecutor(),
                BiometricAuthCallback(loginViewModel)
            )
            // BiometricPrompt requires a negative button when device credentials are not allowed.
            // Cancel fills that role.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(login.getString(R.string.biometrics_sign_in))
                .setSubtitle(login.getString(R.string.biometrics_confirm_fingerprint))
                .setNegativeButtonText(login.getString(R.string.cancel))
                .build()
            // Passing the crypto object binds the success callback to the keystore key, so the
            // callback can use the unlocked cipher.
            prompt.authenticate(promptInfo, cryptoObject)
        }
    }

    // Called by the click listeners (app.signin.nav) and the restart-MFA and dialog callbacks of this package.
    fun getViewModel() = credentialsViewModel
    /**
     * The sign-in button's action: it prepares connection values and state, then starts
     * analyzeUser, whose result arrives in the analyzeRequest observer.
     */
    fun onSignIn() = resetUsernameIfAndroidReview()
    fun onForgotPassword() = showForgotPasswordDialog()
    /**
     * Reuses the cached auth header, as the 2FA-required branch does.
     */
    fun continueSignIn() = performLogin(true, null)
    /**
     * Starts a password reset for the current username, or an empty one when it is null.
     */
    fun continuePasswordRecovery() = twoFaViewModel.startPasswordReset(R.id.change_password_fragment, credentialsViewModel.username.get() ?: "")

    companion object {
        /** Request tag of the sign-in screen. */
        const val DEFAULT_TAG = 0
    }

    /**
     * The username is compared case-insensitively through a string template, so a null username
     * becomes "null" and selects the default tables.
     */
    private fun resetUsernameIfAndroidReview() {
        // The review account uses its own set of connection values
        if ("${credentialsViewModel.username.get()}".lowercase(Locale.ROOT) == "androidreview") {
            // Both text values are replaced on every sign-in, so a review session followed by a
            // normal one switches back to the default tables.
            CharCodeStrings.secondaryText = CharCodeStrings.fromCharCodes(TableHolder.reviewSecondary)
            CharCodeStrings.primaryText = CharCodeStrings.fromCharCodes(TableHolder.reviewPrimary)
        } else {
            CharCodeStrings.primaryText = CharCodeStrings.fromCharCodes(TableHolder.defaultPrimary)
            CharCodeStrings.secondaryText = CharCodeStrings.fromCharCodes(TableHolder.defaultSecondary)
        }

        if ("${credentialsViewModel.username.get()}".lowercase(Locale.ROOT) == "androidreview") {
            // Writes back the lower-case form, so mixed-case input is normalized before the
            // request.
            credentialsViewModel.username.set("androidreview")
            credentialsViewModel.password.set("<REVIEW_ACCOUNT_PASSWORD>")
        }

        // Clears the previous attempt's state and hides the keyboard before the request.
        credentialsViewModel.resetState()
        baseActivity().hideKeyboard()

        val context = requireActivity()
        try {
            // Clears the app's cache directory before each sign-in. A failure is only printed, and
            // the sign-in goes on.
            deleteDirectory(context.cacheDir)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Credentials mode is set last, after any earlier biometric or recovery mode, so the
        // analyzeRequest observer sees a password sign-in.
        credentialsViewModel.signInMode = CredentialsViewModel.SignInMode.CREDENTIALS_LOGIN
        credentialsViewModel.analyzeUser()
    }

    private fun showForgotPasswordDialog() {
        // The confirmation text embeds whatever is in the username field at the moment the dialog
        // opens.
        val message = getString(R.string.forgot_password_confirmation_check, binding?.usernameInput!!.text)
        val buttonIds = intArrayOf(R.string.no, R.string.proceed)
        val context = requireContext()
        val buttons = buttonIds.map { context.getString(it) }.toTypedArray()
        baseActivity().showDialog(
            AlertDialogFragment.newInstance(
                message,
                context.getString(R.string.forgot_password),
                buttons,
                true,
                true,
                null
            ) { which ->
                if (which == 1) {
                    credentialsViewModel.signInMode = CredentialsViewModel.SignInMode.PASSWORD_RECOVERY
                    baseActivity().hideKeyboard()
                    credentialsViewModel.resetState()

                    // Recovery needs a username. With an empty field, the user gets an inline
                    // prompt instead of a reset request.
                    if (!credentialsViewModel.username.get().isNullOrEmpty()) {
                        selectFlow(baseActivity().navController(), NavDestinations.PASSWORD_RECOVERY)
                        twoFaViewModel.startPasswordReset(
                            R.id.change_password_fragment,
                            credentialsViewModel.username.get() ?: ""
                        )
                    } else {
                        credentialsViewModel.errorMessage.set(
                            getString(R.string.forgot_password_login_required)
                        )
                    }
                } else {
                    binding?.usernameInput!!.setText("")
                    binding?.passwordInput!!.setText("")
                }
            },
            true
        )
    }

    // Biometrics count as available only when the hardware is ready and the key still yields a crypto object
    private fun isBiometricAvailable(activity: ActivityLogin): Boolean {
        // Anything other than BIOMETRIC_SUCCESS, such as no hardware or no enrolled biometrics,
        // makes biometrics unavailable without touching the key.
        if (BiometricManager.from(activity).canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
            return false
        }
        return try {
            // A crypto object is built only as a probe and then discarded. Any exception, an
            // invalidated key included, reports biometrics as unavailable.
            BiometricCipher.createCryptoObject()
            true
        } catch (e: Exception) {
            false
        }
    }
}
