/*
 * Runs the sign-up credentials step: it binds four text fields to the shared view model's password
 * form, keeps the submit button enabled only while that form is valid, and reacts to three
 * observed outcomes. A user-creation error with id 12046 and the user-exists description triggers
 * a login, whose success loads a login result that decides between opening the questions screen
 * and a user-exists dialog. The binding exists only between onCreateView and onDestroyView, so
 * every view access goes through safe calls and does nothing outside that window.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.accountactivity.calc.ensureNotBlank
import app.databinding.FragmentSignUpCredentialsBinding
import app.signup.SignupViewModel
import app.ui.UiUtils
import app.common.NavigationUtils
import app.common.bindText
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SignUpCredentialsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FragmentSignUpCredentialsBinding? = null

    // The view model is scoped to the sign-up navigation graph
    private val viewModelLazy = lazy {
        // Lazy, so the back-stack lookup runs only on the first read of viewModel, which happens
        // in onCreateView after the fragment is attached.
        getSharedViewModel(SignupViewModel::class, null, {
            UiUtils.findNavController(this).getBackStackEntry(R.id.sign_up_graph)
        }, null) as SignupViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSignUpCredentialsBinding.inflate(inflater, container, false).also {
            // Hands the layout the same form object that the later bindText calls and validity
            // checks use.
            it.setPasswordForm(viewModel.passwordForm)
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the binding and its views be collected once the
        // view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit creates the user (case 11); its outcome (createUserRequest) opens the questions.
        binding?.submitButton?.setOnClickListener(app.ui.actions.DispatchingClickListener(11, this))

        val passwordForm = viewModel.passwordForm
        binding?.confirmRulesText?.let { passwordForm.confirmRules.bindText(it) }
        binding?.userIdFormText?.let { passwordForm.userIdForm.bindText(it) }
        binding?.passwordFormText?.let { passwordForm.passwordForm.bindText(it) }
        binding?.passwordRulesText?.let { passwordForm.passwordRules.bindText(it) }

        val form = viewModel.passwordForm

        // Posted rather than run inline, so the initial enabled state is set after the current
        // setup pass finishes.
        NavigationUtils.mainHandler.post {
            binding?.submitButton?.isEnabled = form.isValid()
        }
        listOf<EditText?>(
            binding?.confirmRulesText,
            binding?.userIdFormText,
            binding?.passwordFormText,
            binding?.passwordRulesText
        ).forEach {
            it?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s ?: SpannableStringBuilder()
                    // Validity is read from the form itself, not from s, so each of the four
                    // fields triggers the same whole-form check.
                    val changedForm = viewModel.passwordForm
                    NavigationUtils.mainHandler.post {
                        binding?.submitButton?.isEnabled = changedForm.isValid()
                    }
                }
            })
        }

        with(viewModel) {
            // The four callbacks are, in order: success, show spinner, hide spinner and error.
            loginSuccess.observe(
                viewLifecycleOwner,
                {
                    NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment).hideSpinner()
                    // Loading the login result feeds the loginResult observer below.
                    viewModel.loadLoginResult()
                },
                NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment)::showSpinner,
                NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment)::hideSpinner,
                {
                    val msg=it?.errorResponse?.description
                    // The generic error appears only when the message matches neither description.
                    // Only the password comparison collapses whitespace runs, so "Invalid\n
                    // password" is compared as "Invalid password". A match on either shows the
                    // user-exists dialog.
                    if (msg!=getString(R.string.invalid_user_id_error_desc)
                        &&msg?.replace(Regex("\\s+"), " ")!=getString(R.string.invalid_password_error_desc))

                            NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment).showError(it)
                    else
                        UiUtils.showOkDialog(this@SignUpCredentialsFragment,
                            R.string.sign_up_user_exists_error)

                }
            )

            loginResult.observe(
                viewLifecycleOwner,
                {
                    // Navigation needs a non-null, successful result whose response is marked
                    // isRedirectCollect; any other result shows the user-exists dialog.
                    if(it==null||!it.success||!it.response.isRedirectCollect)
                    UiUtils.showOkDialog(
                        this@SignUpCredentialsFragment,
                        R.string.sign_up_user_exists_error)
                    else
                    NavigationUtils.navigate(
                        this@SignUpCredentialsFragment,
                        R.id.sign_up_questions_fragment
                    )
                },
                NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment)::showSpinner,
                NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment)::hideSpinner,
                {
                    NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment).showError(it)
                }
            )


            employerSearchEvent.observe(
                viewLifecycleOwner,
                {
                    NavigationUtils.navigate(
                        this@SignUpCredentialsFragment,
                        R.id.sign_up_questions_fragment
                    )
                },
                NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment)::showSpinner,
                NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment)::hideSpinner,
                {
                    // The fixed prefix means title is never blank, even when it is null.
                    val title = "Error creating user: $it"

                    this@SignUpCredentialsFragment.ensureNotBlank(title)
                    val id = it?.errorResponse?.id
                    // Any id other than 12046, including a null id or a null error, shows the
                    // generic error.
                    if (id != 12046) {
                        NavigationUtils.getBaseActivity(this@SignUpCredentialsFragment).showError(it)

                    } else {

                        if (it?.errorResponse?.description ==
                            getString(R.string.sign_up_user_exists_error)
                        ) {
                            // Logging in starts the loginSuccess → loadLoginResult → loginResult
                            // chain above, which decides whether the questions screen opens.
                            viewModel.login()
                        } else
                            UiUtils.showOkDialog(
                                this@SignUpCredentialsFragment,
                                R.string.sign_up_user_exists_error)
                    }
                }
            )
        }
    }

    /**
     * Delegates to viewModelLazy, so every read after the first returns the same SignupViewModel
     * instance.
     */
    val viewModel by viewModelLazy
}
