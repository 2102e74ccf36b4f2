package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.appRuntimeGlobals
import app.common.navigateTo
import app.common.navigateWithOptions
import app.databinding.FragmentTwoFaVerificationBinding
import app.errors.isServerVolumeError
import app.errors.isTopSecurityError
import app.signup.FlowType
import app.signup.SignupViewModel
import app.ui.showMessageDialog
import app.accountactivity.calc.ensureNotBlank
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 *  SignUpVerificationFragment is responsible for displaying the
 *  options for the user to choose how to receive the verification
 *  code for authentication before sign-up.
 */
class SignUpVerificationFragment : Fragment() {

  /** Binding to the UI components in the fragment layout. */
  private var binding: FragmentTwoFaVerificationBinding? = null

  /** The SignUp View Model for this fragment, shared across the sign-up graph. */
  val viewModel: SignupViewModel by sharedViewModel(
    from = { findNavController().getBackStackEntry(R.id.sign_up_graph) }
  )

  /**
   * Generate the views that will be displayed in the fragment from the layout file.
   *
   * @param inflater Maker of views from layout files
   * @param container Views parent
   * @param savedInstanceState Application saved state if present
   *
   * @return The container view for any child fragments components
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    val view = DataBindingUtil.inflate<FragmentTwoFaVerificationBinding>(
      inflater,
      R.layout.fragment_two_fa_verification,
      container,
      false
    ).also {
      it.form = viewModel.passwordForm.contactMethodForm
    }

    binding = view

    return view.root
  }

  /**
   * Destroy the layout components.
   */
  override fun onDestroyView() {
    // The binding is released so views are not held after destruction. The listeners use safe
    // calls on it.
    binding = null
    super.onDestroyView()
  }

  /**
   * Sets onClick listener for the two options displayed to the user,
   * preselects a contact method and observes the send code response.
   *
   * @param view The layout container for this fragment view.
   * @param savedInstanceState Any state saved by the UI framework.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A card picks the method and sends the code (case 16); the sent code opens the confirmation.
    binding?.cardEmailOption?.setOnClickListener {
      viewModel.passwordForm.contactMethodForm.codeRule.set(0)
      ui.click.ClickHandler(16, this).onClick(it)
    }

    binding?.cardSmsOption?.setOnClickListener {
      viewModel.passwordForm.contactMethodForm.codeRule.set(1)
      ui.click.ClickHandler(16, this).onClick(it)
    }

    // If only one SMS recipient exists, select it
    viewModel.passwordForm.contactMethodForm.run {
      if (smsRecipients.get()?.size == 1) {
        // The size check guarantees single() cannot throw. A null list leaves the selection
        // unchanged.
        selectedSms.set(smsRecipients.get()?.single())
      }
    }

    val checkBoxArray: Array<CheckBox?> =
      arrayOf(binding?.radioSmsOption1, binding?.radioSmsOption2, binding?.radioSmsOption3)

    // The index counts only non-null boxes, so box n selects recipient n of the list.
    checkBoxArray.filterNotNull().forEachIndexed { index, checkBox ->
      checkBox.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
          viewModel.passwordForm.contactMethodForm.run {
            // Using getOrNull, a box with no matching recipient clears the selection instead of
            // throwing.
            selectedSms.set(smsRecipients.get()?.getOrNull(index))
          }
        }
      }
    }

    // Default to e-mail when available, otherwise to SMS
    viewModel.passwordForm.contactMethodForm.also {
      // A positive rule (SMS) chosen earlier is kept when the view is recreated. Zero or less is
      // re-derived. For example, 0 with a blank e-mail and two recipients becomes 1, and with
      // neither present it stays unchanged.
      if (it.codeRule.get() <= 0) {
        if (!it.email.get().isNullOrBlank()) {
          it.codeRule.set(0)
        } else if (!it.smsRecipients.get().isNullOrEmpty()) {
          it.codeRule.set(1)
        }
      }
    }

    // Observing through viewLifecycleOwner ends the callbacks with the view, so each new view
    // registers once.
    viewModel.sendCodeResponse.observe(
      viewLifecycleOwner,
      onLoaded = {
        navigateTo(R.id.sign_up_verification_confirmation_fragment)
      },
      onWaiting = appRuntimeGlobals::showSpinner,
      onReady = appRuntimeGlobals::hideSpinner,
      onError = { error ->
        "Error during send verification error: $error".also {
          ensureNotBlank(this, it)
        }

        when {
          // The order matters because the first matching branch wins: volume, then top security,
          // then 403, then the generic handler.
          error?.isServerVolumeError() == true -> {
            val message: String = getString(R.string.unable_to_register_description)
            // The message is read by UnableToRegisterFragment under this same key.
            navigateTo(
              R.id.unable_to_register_fragment,
              bundleOf(
                "MESSAGE_KEY" to message,
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
              )
            )
          }

          error?.isTopSecurityError() == true -> {
            showMessageDialog(
              getString(R.string.two_fa_restart_message),
              okListener = RestartCallback(this)
            )
          }

          (error?.errorResponse?.code == 403) -> {
            viewModel.passwordForm.clear()

            when (viewModel.tpaOptionFlowType) {
              FlowType.PRIMARY -> {
                viewModel.passwordForm.clear()
                navigateWithOptions(R.id.sign_up_employee_fragment, null) {
                  // The inclusive pop removes the whole graph, including the entry that owns the
                  // view model, so the form state is dropped.
                  popUpTo(R.id.sign_up_graph) { inclusive = true }
                }
              }

              FlowType.MODIFIED -> {
                navigateWithOptions(R.id.unable_to_register_fragment, null) {
                  popUpTo(R.id.sign_up_graph) {
                    inclusive = true
                    // The popped graph's back-stack state is saved so a later restoring navigation
                    // can bring it back.
                    saveState = true
                  }
                  anim {
                    enter = R.anim.fade_in
                    exit = R.anim.fade_out
                  }
                }
              }

              else -> {}
            }
          }

          else -> appRuntimeGlobals.handleError(error, null)
        }
      }
    )
  }

  companion object {
    /** The delivery choice before the user picks one (0, the first option). */
    const val DEFAULT_VALUE = 0
  }
}
