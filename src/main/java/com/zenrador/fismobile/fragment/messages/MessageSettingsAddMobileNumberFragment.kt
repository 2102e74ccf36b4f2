/*
 * Lets the user register a new mobile number through a data-bound form backed by
 * AddMobileNumberViewModel, with the terms and privacy lines made tappable to open their screens.
 * It watches the registration request. On success it refreshes the activity-scoped
 * NotificationCenterViewModel and navigates up. While the request runs it drives the base
 * activity's spinner, and on failure it reports the error there. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import mobilenumber.AddMobileNumberViewModel
import app.common.NavigationUtils
import com.flexsave.fismobile.R
import app.databinding.FragmentMessageSettingsAddMobileNumberBinding
import app.accountactivity.calc.AppHelpers
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.account.ErrorMessageFormatter

class MessageSettingsAddMobileNumberFragment : Fragment() {

  /**
   * Non-null only while the view exists, which is why onViewCreated reaches the views through safe
   * calls.
   */
  private var binding: FragmentMessageSettingsAddMobileNumberBinding? = null

  /**
   * Lazy, so the view model is resolved on first use, after the fragment is attached rather than
   * at construction.
   */
  private val viewModel by lazy {
    getViewModel(AddMobileNumberViewModel::class, null, null)
  }

  // Shared with the hosting activity so the notification settings see the new number
  private val sharedViewModel by lazy {
    val scope = currentScope
    scope.getViewModel(
      requireActivity(),
      NotificationCenterViewModel::class,
      null,
      null
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentMessageSettingsAddMobileNumberBinding.inflate(
      inflater, container, false
    )
    // Giving the layout the view lifecycle owner lets its LiveData expressions update and stop
    // with the view rather than the longer-lived fragment.
    binding.setViewModel(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    // The fragment can outlive its view on the back stack, so dropping the binding here stops it
    // holding the destroyed view tree.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both legal text lines are set up the same way, each opening its own destination when tapped.
    binding?.tvRegisterMobileTerms?.let {
      val textWithPlaceholder = getString(R.string.add_number_terms_and_conditions_link)
      NavigationUtils.setClickableText(it, textWithPlaceholder, false) {
        NavigationUtils.navigate(this, R.id.terms_and_conditions_fragment)
      }
    }

    binding?.tvRegisterMobilePrivacyPolicy?.let {
      val textWithPlaceholder = getString(R.string.add_number_privacy_policy_link)
      NavigationUtils.setClickableText(it, textWithPlaceholder, false) {
        NavigationUtils.navigate(this, R.id.privacy_and_security_fragment)
      }
    }

    // Observing with viewLifecycleOwner ends the callbacks when the view is destroyed, and a
    // re-created view registers afresh. The shared model is refreshed before navigating up so the
    // previous screen sees the new number.
    viewModel.registerPhoneRequest.observe(
      viewLifecycleOwner,
      onLoaded = { it ->
        sharedViewModel.refresh()
        NavigationUtils.navigateUp(this)
      },
      showSpinner = NavigationUtils.getBaseActivity(this)::showSpinner,
      hideSpinner = NavigationUtils.getBaseActivity(this)::hideSpinner,
      onError = {  it ->
        val message = ErrorMessageFormatter.formatError("Error registering new phone: ", it)

        AppHelpers.ensureNotBlank(this, message)
        NavigationUtils
          .getBaseActivity(this)
          .showError(it, null)
      }
    )
  }
}
