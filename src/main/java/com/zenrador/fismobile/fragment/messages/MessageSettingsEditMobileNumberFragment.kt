/*
 * Shows the first stored mobile number, masked, with a label for its registration status, and
 * wires the delete button for that number. The view model comes from the message settings graph's
 * back stack entry, so every screen in that graph shares its state. The delete request's callbacks
 * drive the spinner and report errors. On success they call forgetResult before navigating up.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.databinding.FragmentMessageSettingsEditMobileNumberBinding
import app.profile.EditMobileNumberViewModel
import app.accountactivity.calc.AppHelpers
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.ui.UiUtils
import app.account.ClickHandler
import app.account.ErrorMessageFormatter

class MessageSettingsEditMobileNumberFragment : Fragment(R.layout.fragment_message_settings_edit_mobile_number) {

  // Scoped to the message settings navigation graph
  val viewModel by lazy {
    // The owner lambda runs on first read of the lazy value, so the graph entry must already be on
    // the back stack then, or getBackStackEntry throws.
    getSharedViewModel(EditMobileNumberViewModel::class, null, {
      UiUtils.findNavController(this).getBackStackEntry(R.id.message_settings_graph)
    }, null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds to the view inflated from the constructor's layout id; the nullable result is why each
    // view access below uses safe calls.
    val binding = DataBindingUtil.bind<FragmentMessageSettingsEditMobileNumberBinding>(view)

    // Only the first phone is shown. For example, phones [A, B] displays A, while a null state or
    // empty list leaves the views unchanged.
    viewModel.state.observe(viewLifecycleOwner, onLoaded = { state ->
      val phone = state?.phones?.firstOrNull()
      if (state != null && phone != null) {
        binding?.tvEditMobileNumber?.text = UiUtils.maskPhoneNumber(phone.number)
        binding?.tvEditMobileRegistered?.setText(
          when (phone.status) {
            MobilePhoneStatus.UNREGISTERED -> R.string.message_settings_mobile_number_unregistered
            MobilePhoneStatus.REGISTERED -> R.string.message_settings_mobile_number_registered
            MobilePhoneStatus.PENDING -> R.string.message_settings_mobile_number_pending
          }
        )
        // The handler receives the same phone shown above, so deletion targets the displayed
        // entry.
        binding?.btnDeleteMobileNumber?.setOnClickListener(ClickHandler(19, this, phone))
      }
    })

    viewModel.deleteRequest.observe(
      viewLifecycleOwner,
      onLoaded = { viewModel.deleteRequest.forgetResult(); NavigationUtils.navigateUp(this) },
      showSpinner = NavigationUtils.getBaseActivity(this)::showSpinner,
      hideSpinner = NavigationUtils.getBaseActivity(this)::hideSpinner,
      onError = { it ->
        val message = ErrorMessageFormatter.formatError("Error deleting mobile number: ", it)

        AppHelpers.ensureNotBlank(this, message)
        NavigationUtils
          .getBaseActivity(this)
          .showError(it, null)
      }
    )
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
