/*
 * Lets the user choose email or SMS for a two-factor code in the opportunity flow, then moves on
 * to code entry once the code is sent. The activity-scoped TwoFaViewModel holds the form state and
 * two send tasks. The fragment binds the form state into its layout, wires the checkboxes and
 * option cards, and observes both tasks. A successful send records the chosen method on the form
 * state and navigates to code entry. A failed send goes through handleApiError, and a form state
 * without a valid contact sends the user to an unable-to-proceed screen as soon as the view is
 * created.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.actions.CheckedChangeListener
import app.ui.actions.DispatchingClickListener
import app.ui.actions.FragmentPopLambda
import app.ui.actions.RestartMfaFlowLambda2
import app.ui.actions.SelectCodeDeliveryNavLambda
import app.click.ClickDispatcher
import com.zenrador.fismobile.api.exception.ApiException
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.databinding.FragmentTwoFaVerificationBinding
import app.dialog.MessageDialogFragment
import errors.ApiExceptionHelpers
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.signup.ContactMethod
import twofa.TwoFaVerificationFormModel
import app.ui.UiUtils
import app.profile.TwoFaViewModel

class OpportunitySelectCodeDeliveryFragment : Fragment() {
  // The view model is scoped to the hosting activity
  private val viewModel: TwoFaViewModel by lazy {
    // Lazy, so the activity cast runs on first read in onCreateView, while the fragment is
    // attached.
    getSharedViewModel(
        TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
  }

  /**
   * Held only between onCreateView and onDestroyView, which is why every later use goes through a
   * safe call.
   */
  private var binding: FragmentTwoFaVerificationBinding? = null

  companion object {
    const val DEFAULT_INT = 0
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val resultBinding = FragmentTwoFaVerificationBinding.inflate(inflater, container, false)
    val verificationFormModel = viewModel.formState
    // The layout binds to the form state, not to the view model itself.
    resultBinding.viewModel = verificationFormModel
    binding = resultBinding
    return resultBinding.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val verificationFormModel: TwoFaVerificationFormModel = viewModel.formState

    binding?.progressBar?.visibility = View.GONE

    // Indexes count only the non-null checkboxes, so if phoneCheckbox is absent, emailCheckbox
    // gets index 0 rather than 1.
    arrayOf(binding?.phoneCheckbox, binding?.emailCheckbox, binding?.phoneImageCheckbox)
        .filterNotNull()
        .forEachIndexed { index, checkbox ->
          checkbox.setOnCheckedChangeListener(
              CheckedChangeListener(index, DEFAULT_INT, verificationFormModel))
        }

    // The lambdas give the task observer the navigation for success, the host's spinner show and
    // hide, and the error handling.
    viewModel.smsCodeTask.observe(
        viewLifecycleOwner,
        { navigateToVerification(ContactMethod.SMS) },
        NavigationUtils.hostActivity(this)::showSpinner,
        NavigationUtils.hostActivity(this)::hideSpinner) { apiException ->
      handleApiError(this, apiException)
    }

    viewModel.emailCodeTask.observe(
        viewLifecycleOwner,
        { navigateToVerification(ContactMethod.EMAIL) },
        NavigationUtils.hostActivity(this)::showSpinner,
        NavigationUtils.hostActivity(this)::hideSpinner) { apiException ->
      handleApiError(this, apiException)
    }

    // The check runs after the observers are registered, and setPopUpTo with inclusive true
    // removes this fragment so that back does not return to it.
    if (!viewModel.formState.isContactValid()) {
      NavigationUtils.navigate(
          this,
          R.id.two_factor_unable_proceed_action,
          bundleOf(
              "MESSAGE_KEY" to
                  getString(R.string.mfa_error_for_registration_and_non_registration_code),
              "BACK_BUTTON_ACTION" to
                  MessageDialogFragment.BackButtonAction.OPPORTUNITY_FRAGMENT),
          { builder ->
            builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
          })
    }
    binding?.toolbar?.setOnClickListener(ClickDispatcher(20, verificationFormModel, this))

    binding?.twoFaTwilioLogo?.setOnClickListener(DispatchingClickListener(5, this))
    // An option card sends the code that way; the sent code opens the code entry (observers above).
    binding?.cardEmailOption?.setOnClickListener { viewModel.sendEmailCode() }
    binding?.cardSmsOption?.setOnClickListener { viewModel.sendSmsCode() }
  }

  private fun navigateToVerification(verificationType: ContactMethod) {
    // Only SMS and EMAIL are passed here, and any other ContactMethod throws.
    when (verificationType) {
      ContactMethod.SMS,
      ContactMethod.EMAIL -> {
        val verificationFormModel: TwoFaVerificationFormModel = viewModel.formState
        // The method is written to the shared form state before navigating, so it is already set
        // when the code entry destination opens.
        verificationFormModel.previousMethod = verificationType
        UiUtils.findNavController(this).navigate(
            R.id.opportunity_2fa_enter_code_fragment,
            null,
            null)
      }
      else -> {
        throw IllegalArgumentException("Invalid VerificationType $verificationType")
      }
    }
  }

  private fun handleApiError(
      fragment: OpportunitySelectCodeDeliveryFragment,
      apiException: ApiException?
  ) {
    // A null exception or a null errorResponse skips the specific cases and reaches the generic
    // handler below.
    if (apiException?.errorResponse != null) {
      // The branches are tested in order, so an error matching both the server message check and a
      // later one gets the server message dialog.
      when {
        ApiExceptionHelpers.isServerMessageError(apiException) -> {
          // The server's description is shown as it is, and dismissing the dialog pops this
          // fragment.
          val errorText = apiException.errorResponse.description
          UiUtils.showMessageDialog(
              fragment,
              errorText,
              messageDialogCallback = FragmentPopLambda(fragment))
          return
        }
        // Locked, disabled and suspended accounts all get the same locked-out message and a forced
        // logout as the back action.
        ApiExceptionHelpers.isAccountLockedError(apiException)
            || ApiExceptionHelpers.isAccountDisabledError(apiException)
            || ApiExceptionHelpers.isAccountSuspendedError(apiException) -> {
          NavigationUtils.navigate(
              fragment,
              R.id.two_factor_unable_proceed_action,
              bundleOf(
                  "MESSAGE_KEY" to
                      fragment.getString(R.string.user_account_is_locked_out),
                  "BACK_BUTTON_ACTION" to
                      MessageDialogFragment.BackButtonAction.FORCE_LOGOUT),
              SelectCodeDeliveryNavLambda.INSTANCE)
          return
        }
        // Dismissing the restart message starts the MFA flow again through RestartMfaFlowLambda2.
        ApiExceptionHelpers.isMfaRestartError(apiException) -> {
          val text = fragment.getString(R.string.two_fa_restart_message)
          UiUtils.showMessageDialog(
              fragment, text, messageDialogCallback = RestartMfaFlowLambda2(fragment))
          return
        }
      }
    }
    // Any other error goes to the generic error handling of the host activity
    NavigationUtils.hostActivity(fragment).handleError(apiException, null)
  }
}
