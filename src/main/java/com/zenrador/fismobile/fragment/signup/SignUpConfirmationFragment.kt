/*
 * Shows a review screen for the sign-up form and the chosen security answers, submits it, and then
 * signs the new user in. It uses three Koin view models: the credentials one shared through
 * sharedViewModel, the sign-up form scoped to the sign-up navigation graph, and the security
 * questions one built with the form's password display value. onViewCreated wires the submit
 * button, starts loading registration info and observes five request streams. A successful
 * submission copies the enrolled credentials into the credentials view model and starts login, and
 * the login result picks the next screen. The binding exists only between onCreateView and
 * onDestroyView, so every view access goes through it as nullable.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import credentials.CredentialsViewModel
import app.databinding.SignUpConfirmationBinding
import app.dialog.MessageDialogFragment.BackButtonAction
import logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.signup.SecurityQuestionsViewModel
import app.signup.SignupViewModel
import text.toMessageOrNull
import app.common.appRuntime
import app.common.navController
import app.common.navigate
import util.navigateToChallengeQuestions

/**
 * Confirm user signup information and answers to challenge questions
 */
class SignUpConfirmationFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after its
     * view is gone; observers use viewLifecycleOwner so they stop with the view.
     */
    private var binding: SignUpConfirmationBinding? = null

    val authViewModel: CredentialsViewModel by sharedViewModel()

    // Scoped to the sign up navigation graph
    val formViewModel: SignupViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.sign_up_graph) }
    )

    /**
     * Resolved lazily on first access in onViewCreated; the password display value read then is
     * passed to Koin, which uses parameters only when it creates a new instance.
     */
    private val challengeViewModel: SecurityQuestionsViewModel by sharedViewModel {
        parametersOf(formViewModel.form.password.displayValue())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return SignUpConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load fields on the screen.
        binding?.selectedUserId?.visibility =
            if (authViewModel.selectedUser != null) View.VISIBLE else View.GONE

        // A click with an invalid form does nothing here; a valid one posts details, and the
        // outcome arrives through userSubmitRequest or userUpdateRequest below.
        binding?.submitButton?.setOnClickListener {
            if (formViewModel.form.isValid()) {
                formViewModel.postUserDetails()
            }
        }

        // The load starts before its observer is registered; its result is still delivered through
        // the regUserInfo observer further down.
        formViewModel.loadRegUserInfo()
        binding?.selectedPassword?.text = formViewModel.form.password.displayValue()

        // Fills four label and answer rows by index from formViewModel.answers. For example, if
        // answers[1] holds question id 7 and the loaded list contains id 7, question2Label gets
        // that question's content and selectedQuestion2 the user's answer. A row with no matching
        // question is left unchanged, and a null list counts as empty, so no row is filled.
        challengeViewModel.questions.observe(
            viewLifecycleOwner,
            onSuccess = { questionsList ->
                val questions = questionsList ?: emptyList()
                val answerFields = formViewModel.answers
                val labels = listOf(
                    binding?.question1Label to binding?.selectedQuestion1,
                    binding?.question2Label to binding?.selectedQuestion2,
                    binding?.question3Label to binding?.selectedQuestion3,
                    binding?.question4Label to binding?.selectedQuestion4
                )
                for ((index, labelAnswer) in labels.withIndex()) {
                    // Needs at least four entries in answers, each holding a value, because
                    // get()!! throws on null.
                    val matchingQuestion =
                        questions.firstOrNull { it.questionId == answerFields[index].get()!!.questionId }
                    if (matchingQuestion != null) {
                        labelAnswer.first?.setLabel(matchingQuestion.content ?: "")
                        labelAnswer.second?.text = answerFields[index].get()!!.userAnswer
                    }
                }
            }
        )

        // On success it pops back to the previous screen instead of signing in; there is no
        // onComplete, so both success and error hide the spinner themselves.
        formViewModel.userUpdateRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                appRuntime.hideSpinner()
                navController().popBackStack()
            },
            onStart = appRuntime::showSpinner,
            onError = {
                appRuntime.hideSpinner()
                appRuntime.showApiError(it, null)
                logError("Error submitting user: $it")
            }
        )

        // On success it copies the user id and password values into the credentials view model and
        // starts login; the outcome is handled by the loginRequest observer below.
        formViewModel.userSubmitRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                appRuntime.hideSpinner()
                // The new user signs in with the credentials just enrolled.
                authViewModel.username.set(formViewModel.passwordForm.userIdForm.value)
                authViewModel.password.set(formViewModel.passwordForm.passwordForm.value)
                authViewModel.startLogin()
            },
            onStart = appRuntime::showSpinner,
            onError = {
                appRuntime.hideSpinner()
                appRuntime.showApiError(it, null)
                logError("Error submitting user: $it")
            }
        )

        // Uses setIfEmpty, so fields already holding text keep it; null values from the response
        // become empty strings. The spinner is shown on start and hidden on completion.
        formViewModel.regUserInfo.observe(
            viewLifecycleOwner,
            onSuccess = { data ->
                if (data != null) {
                    val form = formViewModel.form
                    form.confirmRules.text.setIfEmpty(data.email ?: "")
                    form.userIdInput.text.setIfEmpty(data.firstName ?: "")
                    form.passwordInput.text.setIfEmpty(data.lastName ?: "")
                    binding?.displayRules?.text = form.confirmRules.displayText()
                }
            },
            onStart = appRuntime::showSpinner,
            onComplete = appRuntime::hideSpinner,
            onError = {
                appRuntime.showApiError(it, null)
                logError("Error during getting user info: $it")
            }
        )

        // The shared view model keeps the last sign-in (this screen's or the sign-in screen's):
        // a rebuilt view must not navigate on it again.
        authViewModel.loginRequest.forgetResult()
        // onStart clears any earlier error text before the new attempt. On success,
        // isChallengeNeeded is checked before the status, so it wins over any status.
        authViewModel.loginRequest.observe(viewLifecycleOwner,
            onSuccess = { result ->
                if (result != null) {
                    if (result.success) {
                        if (result.response.isChallengeNeeded) {
                            navigateToChallengeQuestions()
                        } else {
                            // A locked user goes to the unable-to-proceed screen;
                            // SHOW_CHAL_QUESTIONS goes to the challenge questions; any other
                            // status marks the step as CHALLENGE and opens change password.
                            when (result.response.analyzeRequestStatus) {
                                AnalyzeRequestStatus.USER_LOCKED -> {
                                    // The server message is used when toMessageOrNull yields one,
                                    // otherwise the account-locked string; FORCE_LOGOUT is passed
                                    // as the back-button action.
                                    navigate(
                                        R.id.unable_proceed_login_fragment,
                                        bundleOf(
                                            "MESSAGE_KEY" to (result.message.toMessageOrNull()
                                                ?: getString(
                                                    R.string.account_locked_message
                                                )),
                                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                                        )
                                    )
                                }
                                AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                                    navigateToChallengeQuestions()
                                }
                                else -> {
                                    authViewModel.setLoginStep(CredentialsViewModel.LoginStep.CHALLENGE)
                                    navigate(R.id.change_password_fragment)
                                }
                            }
                        }
                    } else {
                        // For a failed login, a locked user is handled as on success, and both
                        // password statuses open change password. Any other status leaves the user
                        // on this screen with the server message, or a generic incorrect-response
                        // string, in errorMessage.
                        when (result.response.analyzeRequestStatus) {
                            AnalyzeRequestStatus.USER_LOCKED -> {
                                navigate(
                                    R.id.unable_proceed_login_fragment,
                                    bundleOf(
                                        "MESSAGE_KEY" to (result.message.toMessageOrNull()
                                            ?: getString(
                                                R.string.account_locked_message
                                            )),
                                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                                    )
                                )
                            }
                            AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                                authViewModel.setLoginStep(CredentialsViewModel.LoginStep.CHALLENGE)
                                navigate(R.id.change_password_fragment)
                            }
                            else -> {
                                authViewModel.errorMessage.set(
                                    result.message.toMessageOrNull()
                                        ?: getString(R.string.server_incorrect_response)
                                )
                            }
                        }
                    }
                }
            },
            onStart = {
                authViewModel.errorMessage.set("")
                appRuntime.showSpinner()
            },
            onComplete = appRuntime::hideSpinner,
            onError = {
                appRuntime.hideSpinner()
                appRuntime.showApiError(it, null)
                logError("Error in login: $it")
            }
        )
    }

    /**
     * Writes only when the field holds null or an empty string: a field holding "a" stays "a",
     * while an empty field takes the given value.
     */
    private fun ObservableField<String>.setIfEmpty(value: String) {
        if (get().isNullOrEmpty()) {
            set(value)
        }
    }
}
