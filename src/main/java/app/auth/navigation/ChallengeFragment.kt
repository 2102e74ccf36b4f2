/*
 * Drives the security-question challenge screen. It first decides whether to analyze the user for
 * password recovery or to load the questions straight away, then checks the two answers and either
 * finishes recovery or logs in, depending on the sign-in mode. Two view models work together: the
 * activity-shared CredentialsViewModel holds the username, password, mode, attempts and answered
 * pairs, while ContactViewModel, built with the trimmed username, loads the questions and verifies
 * the answers. A successful recovery analysis starts the question fetch, and verified answers
 * start the login event, whose success goes to the login navigator. Subclasses supply the
 * navigation targets and whether biometrics are offered.
 */
package app.auth.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.parametersOf
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.flexsave.fismobile.R
import ie.ErrorChecks
import app.accountactivity.calc.AppHelpers
import app.databinding.FragmentChallengeBinding
import app.account.ErrorMessageFormatter
import app.common.CredentialStore
import app.common.NavigationUtils
import app.common.getTrimmedOrEmpty
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.contact.ContactViewModel
import credentials.CredentialsViewModel
import u8.nullIfEmpty
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Responsible for sending the users answers and handling the validation of those answers.
 * This is shared by the flow that logins the user after having to sign up and the account
 * recovery flow.
 */
abstract class ChallengeFragment : Fragment() {

    companion object {
        /** The navigation flags the footer and privacy links pass: none. */
        const val NO_FLAGS = 0
    }

    /**
     * Resolved through Koin against the host activity's ViewModelStore, so the username, password
     * and mode set on earlier screens are readable here, and the mode and pairs written here stay
     * with the activity.
     */
    private val loginViewModel : CredentialsViewModel by lazy {
        getSharedViewModel(CredentialsViewModel :: class, null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    /**
     * The username is read once, when this property is first touched in onCreateView, and passed
     * as the Koin parameter; a later change to the username does not reach this instance.
     */
    val challengeViewModel : ContactViewModel by lazy {
        //resolved with the trimmed username as its parameter
        this@ChallengeFragment.getViewModel(ContactViewModel :: class,null,{
            parametersOf(loginViewModel.username.getTrimmedOrEmpty())
        })
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use below goes through a safe call,
     * so a callback that arrives while no view exists does nothing.
     */
    private var binding : FragmentChallengeBinding? = null

    /**
     * Each flow supplies its own targets: navigateToRecovery on a lockout or a recovery 401,
     * navigateToHome after recovery answers verify, navigateToLogin from the footer help links,
     * and navigateToSetup from the retry button.
     */
    abstract fun navigateToRecovery()
    abstract fun navigateToHome()
    abstract fun navigateToLogin()
    abstract fun navigateToSetup()
    /**
     * Read in onViewCreated to show or hide the footer's biometric button.
     */
    abstract val isBiometricAvailable: Boolean

    //Generate the layout for this fragment using dataBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Handing the ContactViewModel to the binding here is also what triggers the lazy
        // resolution of both view models.
        return FragmentChallengeBinding.inflate(inflater,container,false).also {
            binding = it
            it.viewModel = challengeViewModel
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.footer?.biometricButton?.visibility = if(isBiometricAvailable) View.VISIBLE else View.GONE
        listOf(binding?.answerOne,binding?.answerTwo).forEach {
            it?.hint = getString(R.string.sign_up_questions_answer_hint)
            it?.setHintTextColor(ContextCompat.getColor(requireContext(),R.color.disabled_gray))
        }

        //in password recovery or after the sign up confirmation the user is analyzed first,
        //otherwise the questions are loaded directly
        if(loginViewModel.mode == CredentialsViewModel.SignInMode.PASSWORD_RECOVERY
            || NavigationUtils.isCurrentDestination(this, R.id.sign_up_confirmation_fragment)){
            // On the recovery path, verifyRecovery runs in the shared view model's scope, and the
            // passwordRecovery observer below decides whether the questions are fetched at all.
            loginViewModel.passwordRecovery.launchIn(loginViewModel.viewModelScope) {
                loginViewModel.verifyRecovery()
            }
        } else {
            // On the direct path, the questions are fetched at once in the challenge view model's
            // own scope.
            challengeViewModel.questions.launchIn(challengeViewModel.viewModelScope) {
                challengeViewModel.fetchQuestions()
            }
        }

        // Retry leaves for the setup screen instead of refetching the questions.
        binding?.retryButton?.setOnClickListener { navigateToSetup() }
        // The host spinner brackets question loading. On failure a formatted message goes to
        // ensureNotBlank before the code chooses between the recovery screen and an error dialog.
        challengeViewModel.questions.observeWith(
            viewLifecycleOwner,
            // The loaded questions are shown above the answer fields.
            onSuccess = { binding?.invalidateAll() },
            onStart = NavigationUtils.getHost(this)::showSpinner,
            onComplete = NavigationUtils.getHost(this)::hideSpinner,
            onFailure = { apiException ->

                val errorMessage = ErrorMessageFormatter.formatError("Error loading questions: ", apiException)
                AppHelpers.ensureNotBlank(this@ChallengeFragment, errorMessage)

                //in password recovery a user not found or 401 error leads to the recovery screen
                if(loginViewModel.mode == CredentialsViewModel.SignInMode.PASSWORD_RECOVERY){
                    // isLockedOut is only given a non-null exception. The 401 test uses a safe
                    // call, so a null apiException fails both tests and ends in the error dialog.
                    if((apiException != null && ErrorChecks.isLockedOut(apiException))
                        || apiException?.errorResponse?.code == 401){
                        navigateToRecovery()
                    } else {
                        NavigationUtils.getHost(this@ChallengeFragment)
                            .showErrorDialog(onDismiss = QuestionsErrorCallback(this@ChallengeFragment))
                    }
                } else {
                    // Outside recovery, every question-loading failure ends in the error dialog,
                    // and QuestionsErrorCallback receives its dismissal.
                    NavigationUtils.getHost(this@ChallengeFragment)
                        .showErrorDialog(onDismiss = QuestionsErrorCallback(this@ChallengeFragment))
                }
            }
        )

        // The result is cleared with forgetResult before acting on it. The mode is forced to
        // PASSWORD_RECOVERY even when the screen was reached from sign-up confirmation, so answer
        // verification later takes the recovery branch and goes home instead of logging in.
        loginViewModel.passwordRecovery.observeWith(viewLifecycleOwner,
            onSuccess = { value : AnalyzeResponse? ->
                loginViewModel.passwordRecovery.forgetResult()
                loginViewModel.mode = CredentialsViewModel.SignInMode.PASSWORD_RECOVERY
                //analyze says the user does not exist
                //we need to show an error and leave this screen
                if (value == null || !value.userExist) {
                    // A null response is treated the same as a user who does not exist.
                    NavigationUtils.getHost(this@ChallengeFragment).showMessage(getString(R.string.sign_in_user_not_found))
                    NavigationUtils.navigateBack(this@ChallengeFragment)
                } else {
                    // Only a confirmed user reaches the question fetch, and the questions observer
                    // above handles its result.
                    challengeViewModel.questions.launchIn(challengeViewModel.viewModelScope) {
                        challengeViewModel.fetchQuestions()
                    }
                }
            },
            onStart = {
                        loginViewModel.errorMessage.set("")
                        NavigationUtils.getHost(this@ChallengeFragment).showSpinner()
                      },
            onComplete = NavigationUtils.getHost(this)::hideSpinner,
            onFailure = { ex ->
                NavigationUtils.getHost(this@ChallengeFragment)
                    .handleApiError(ex, ResetPasswordErrorCallback(this@ChallengeFragment))
                AppHelpers.ensureNotBlank(
                    this@ChallengeFragment,
                    "Error during reset password: $ex"
                )
            })

        // This observer has no onComplete handler. On success the spinner is hidden only in
        // recovery mode and otherwise stays up for the login, while every failure, even a null
        // exception, hides it after the message handling.
        challengeViewModel.answersVerified.observeWith(
            viewLifecycleOwner,
            onStart = {
                binding?.errorText?.text = ""
                NavigationUtils.getHost(this@ChallengeFragment).showSpinner()
            },
            onSuccess = {
                        if(it != null) {
                            // Indexes 0 and 1 require at least two selected questions. Each pair
                            // holds the original question plus a copy with the same questionId
                            // that carries the trimmed answer.
                            challengeViewModel.answersVerified.forgetResult()
                            // store the answered questions, then continue based on the sign in mode
                            loginViewModel.pairs = listOf(
                                QuestionAnswerPair(
                                    challengeViewModel.selectedQuestions[0], Question(
                                        challengeViewModel.selectedQuestions[0].questionId, challengeViewModel.firstAnswer.getTrimmedOrEmpty()
                                    )
                                ),
                                QuestionAnswerPair(
                                    challengeViewModel.selectedQuestions[1], Question(
                                        challengeViewModel.selectedQuestions[1].questionId, challengeViewModel.secondAnswer.getTrimmedOrEmpty()
                                    )
                                )
                            )
                            // The stored pairs are written before branching, so they are available
                            // to any mode. An unlisted mode throws, which crashes inside the
                            // observer.
                            when(loginViewModel.mode){
                                CredentialsViewModel.SignInMode.PASSWORD_RECOVERY -> {
                                    // Recovery starts no login, so the spinner from onStart must
                                    // be hidden here; in the login modes it is left on for the
                                    // login event.
                                    NavigationUtils.getHost(this@ChallengeFragment).hideSpinner()
                                    navigateToHome()
                                }
                                CredentialsViewModel.SignInMode.BIOMETRIC_LOGIN -> {
                                    // The password is saved under the trimmed username before
                                    // logging in, and a null password is saved as an empty string.
                                    val internalCredentials = InternalCredentials(loginViewModel.password.get().orEmpty())
                                    CredentialStore.saveUserCredentials(
                                        requireContext(),
                                        loginViewModel.username.getTrimmedOrEmpty(),
                                        internalCredentials,
                                        true
                                    )
                                    loginViewModel.loginEvent.launchIn(loginViewModel.viewModelScope) {
                                        loginViewModel.login()
                                    }
                                }
                                CredentialsViewModel.SignInMode.CREDENTIALS_LOGIN -> {
                                    // Credential login goes straight to the login call and saves
                                    // nothing.
                                    loginViewModel.loginEvent.launchIn(loginViewModel.viewModelScope) {
                                        loginViewModel.login()
                                    }
                                }
                                else -> throw IllegalArgumentException("Unknown login mode ${loginViewModel.mode}")
                            }
                        }
                      },
            onFailure = { ex ->
                if(ex != null){

                    // A lockout during verification goes straight to recovery with no dialog.
                    if (ErrorChecks.isLockedOut(ex)) {
                        navigateToRecovery()
                    } else {
                        //Without a message from the API the error code decides what is shown.
                        //A 401 shows the wrong answer message while attempts remain, otherwise
                        //the account locked message.
                        val message = ex.message

                        // Worked cases with a blank message: with code 401 and attempts at 2, the
                        // API description is shown, or the wrong-answer text when nullIfEmpty
                        // yields null; with attempts at 3 the locked message is shown. Code 12049
                        // always asks for a password change, and any other code gives the
                        // unknown-error text.
                        val fallThroughMessage: String = if(message.isNullOrBlank()){
                            when (ex.errorResponse.code) {
                                12049 -> {
                                    getString(R.string.account_locked_password_change_required_message)
                                }
                                401 -> {
                                    if (loginViewModel.attempts >= 3) {
                                        getString(R.string.account_locked_message)
                                    } else {
                                        ex.errorResponse.description
                                            .nullIfEmpty() ?: getString(R.string.sign_in_wrong_answer)
                                    }
                                }
                                else -> {
                                    getString(R.string.unknown_error_message)
                                }
                            }
                        } else if (ex.message.isNullOrBlank()) {
                            getString(R.string.answers_validation_error_message)
                        } else {
                            // A non-blank message from the exception is shown as is.
                            ex.message.toString()
                        }

                        // The chosen text is shown as the message of the host's error dialog.
                        NavigationUtils.getHost(this@ChallengeFragment).showErrorDialog(null, fallThroughMessage)
                    }
                }

                NavigationUtils.getHost(this@ChallengeFragment).hideSpinner()

                AppHelpers.ensureNotBlank(
                    this@ChallengeFragment,
                    "Error in verifying answers: $ex"
                )
            })

        // The login observer sets no onComplete, so only the failure path hides the spinner. On
        // success the login navigator receives the trimmed username and the current token.
        loginViewModel.loginEvent.observeWith(viewLifecycleOwner, onStart = NavigationUtils.getHost(this)::showSpinner, onSuccess = {
            NavigationUtils.getLoginNavigator(this@ChallengeFragment)
                .onLoggedIn(loginViewModel.username.getTrimmedOrEmpty(),loginViewModel.token.get())
        }, onFailure = { ex ->
            //forces the spinner off if it is currently running
            NavigationUtils.getHost(this@ChallengeFragment).hideSpinner()
            AppHelpers.ensureNotBlank(
                this@ChallengeFragment,
                "Error in login: $ex"
            )
            NavigationUtils.getHost(this@ChallengeFragment).handleApiError(ex, LoginErrorCallback(this@ChallengeFragment))
        })

        // Both privacy links share ContactPrivacyClickListener and differ only by the index 0 or
        // 1, while both help links return to login.
        binding?.footer?.privacyLink?.setOnClickListener(ContactPrivacyClickListener(this, 0))
        binding?.footer?.helpButton?.setOnClickListener { navigateToLogin() }
        binding?.footer?.privacyLinkTwo?.setOnClickListener(ContactPrivacyClickListener(this, 1))
        binding?.footer?.footerLinkTwo?.setOnClickListener { navigateToLogin() }
        // The footer's submit sends the answers; its other two links open login problems and terms.
        binding?.footer?.primaryButton?.setOnClickListener(LoginFooterClickListener(this, 0))
        // The three footer listeners share LoginFooterClickListener and differ only by the index
        // 0, 1 or 2.
        binding?.footer?.secondLink?.setOnClickListener(LoginFooterClickListener(this, 1))
        binding?.footer?.fourthLink?.setOnClickListener(LoginFooterClickListener(this, 2))
    }
}
