/*
 * Lets a user request a forgotten username by email. onCreateView inflates the binding, and
 * onViewCreated wires the email field, submit button and support and help buttons, then observes
 * viewModel.usernameRequest. A result is forgotten and answered with an OK dialog whose button
 * posts BACK, the spinner follows the request's progress, and a failure writes a message into
 * errorText. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import click.ClickDispatcher
import com.flexsave.fismobile.R
import app.common.appRuntime
import common.loginActivity
import credentials.CredentialsViewModel
import app.databinding.ForgotUsernameBinding
import app.accountactivity.calc.AppHelpers
import analytics.ObserverAction
import livedata.postAction
import app.signin.nav.EditorActionHandler
import app.signin.nav.ForgotUsernameHelpListener
import app.signin.nav.ForgotUsernameSupportListener
import app.ui.UiUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ForgotUsernameFragment : Fragment() {

    /**
     * Resolved through Koin when first read, which is the observe call at the end of
     * onViewCreated.
     */
    private val viewModel: CredentialsViewModel by lazy { getViewModel(CredentialsViewModel::class, null, null) }

    private var binding: ForgotUsernameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ForgotUsernameBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed; the error handler
        // reaches the binding only through safe calls.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the binding, so the watcher and editor handler receive the binding
        // and fragment members need this@ForgotUsernameFragment.
        binding?.apply {

            val hint = this@ForgotUsernameFragment.getString(R.string.forgot_username_email_hint)
            emailInput.hint = hint
            emailInput.setHintTextColor(
                ContextCompat.getColor(loginActivity(), R.color.disabled_gray))
            // The watcher re-checks the address on every edit and sets submitButton's enabled
            // state from it.
            emailInput.addTextChangedListener(ForgotUsernameEmailWatcher(this))
            // Shows a Done key on the keyboard; the action goes to EditorActionHandler along with
            // this binding.
            emailInput.imeOptions = EditorInfo.IME_ACTION_DONE
            emailInput.setOnEditorActionListener(EditorActionHandler(0, this))

            submitButton.setOnClickListener(
                ClickDispatcher(14, this@ForgotUsernameFragment, this)
            )

            // Support and help each have two buttons, the main pair built with 0 and the
            // alternates with 1.
            actions.apply {
                supportButton.setOnClickListener(ForgotUsernameSupportListener(this@ForgotUsernameFragment, 0))
                helpButton.setOnClickListener(ForgotUsernameHelpListener(this@ForgotUsernameFragment, 0))
                supportAltButton.setOnClickListener(ForgotUsernameSupportListener(this@ForgotUsernameFragment, 1))
                helpAltButton.setOnClickListener(ForgotUsernameHelpListener(this@ForgotUsernameFragment, 1))
            }
        }

        viewModel.usernameRequest.observe(viewLifecycleOwner,
            {
                // forgetResult runs before the dialog is shown, and BACK is posted only when the
                // dialog's OK action runs.
                viewModel.usernameRequest.forgetResult()
                UiUtils.showOkDialog(
                    this, R.string.forgot_username_check_email, R.string.forgot_username_message_sent
                ) {
                    appRuntime().actionEvents().postAction(ObserverAction.BACK)
                }
            }, {
                appRuntime().showSpinner()
            }, {
                appRuntime().hideSpinner()
            }, {
                // The description from the error response wins; if the error, its response or its
                // description is null, the fallback string is formatted with the client phone
                // string.
                val defaultError = this.getString(R.string.forgot_username_email_error_desc, this.getString(R.string.forgot_username_client_phone))
                binding?.errorText?.text = (it?.errorResponse?.description ?: defaultError)
                AppHelpers.ensureNotBlank(
                    this@ForgotUsernameFragment,
                    "Error during requesting username: $it"
                )
            })
    }
    companion object {
        const val defaultFlags = 0
    }
}
