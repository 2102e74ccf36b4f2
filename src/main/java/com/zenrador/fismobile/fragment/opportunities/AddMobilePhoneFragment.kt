/*
 * Runs the screen where the user enters a mobile phone number, binding its layout to
 * AddMobilePhoneViewModel. onCreateView inflates and stores the binding, and onDestroyView clears
 * it. onViewCreated wires the submit button and three observers: loaded data fills the phone
 * field, success records analytics and shows the ADD_MOBILE_PHONE notification, and the
 * notification center's next result leads onward. onSetupContent registers the screen with the
 * router and sets the toolbar and which views are visible.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.ConditionSelectorFragment
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.flexsave.fismobile.R
import app.databinding.FragmentOpportunityAddMobilePhoneBinding
import notificationcenter.NotificationCenterViewModel
import analytics.ObserverAction
import app.analytics.ObserverEvent
import observer.SuccessType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.FlowScreen
import app.common.baseActivity
import app.common.navigateTo
import app.common.observe
import util.screenName
import util.setVisible
import mobilephone.AddMobilePhoneViewModel

class AddMobilePhoneFragment : ConditionSelectorFragment() {

  val viewModel: AddMobilePhoneViewModel by viewModel()

  private val notificationCenterViewModel: NotificationCenterViewModel by sharedViewModel()

  /**
   * Nullable so the view hierarchy is released in onDestroyView; every later use goes through ?.,
   * so a call after the view is gone does nothing.
   */
  private var binding: FragmentOpportunityAddMobilePhoneBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // A local non-null binding lets the view model be attached before the binding is stored in the
    // field.
    val binding: FragmentOpportunityAddMobilePhoneBinding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_mobile_phone, container, false)
    binding.viewModel = viewModel
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.submitButton?.setOnClickListener { onSubmitButtonPressed() }

    // For example, a loaded value "(555) 123-4567" becomes "5551234567", and a null value sets
    // null.
    viewModel.loadable.observe(
      viewLifecycleOwner,
      // Keep only the digits of the phone number
      { v -> viewModel.phone.set(v?.replace(("[^0-9]").toRegex(), "")) },
      baseActivity()::showSpinner,
      baseActivity()::hideSpinner,
      { e -> baseActivity().handleError(e, null) }
    )

    viewModel.success.observe(
      viewLifecycleOwner,
      {
        viewModel.success.forgetResult()
        baseActivity().analytics().track(
          ObserverAction.ACTION_SUCCESS,
          ObserverEvent(successType = if (!isCompleted()) SuccessType.MOBILE_PHONE_ADD_SUCCESS else null)
        )

        notificationCenterViewModel.show(OpportunityType.ADD_MOBILE_PHONE)
      },
      onLoading = baseActivity()::showSpinner,
      onError = { e -> baseActivity().handleError(e, null) }
    )

    // This observer on next is added only when isCompleted() is false, on top of the one from
    // onObserveState.
    if (!isCompleted()) {
      notificationCenterViewModel.next.observe(
        viewLifecycleOwner,
        {
          // The notification and its result are cleared before moving to the success screen.
          notificationCenterViewModel.clear()
          notificationCenterViewModel.next.forgetResult()
          navigateTo(R.id.opportunity_add_mobile_phone_success_fragment)
        },
        onLoaded = baseActivity()::hideSpinner,
        onError = { e -> baseActivity().handleError(e, null) },
      )
    }
  }

  override fun onObserveState() {
    notificationCenterViewModel.next.observe(
      viewLifecycleOwner,
      {
        router.pop(screenName())
      },
      onLoaded = baseActivity()::hideSpinner,
      onError = { e -> baseActivity().handleError(e, null) },
    )
  }

  override fun onSetupContent() {
    // The same screenName() is used by router.pop in onObserveState.
    router.show(FlowScreen.AddMobilePhone, screenName())

    binding?.toolbar?.setTitle(getString(R.string.onboarding_mobile_phone_title))
    binding?.toolbar?.setSubtitle(getString(R.string.onboarding_mobile_phone_subtitle))

    // Helper and error text start hidden, skip is shown with its handler, and the footer is shown.
    binding?.helperText?.setVisible(show = false)
    binding?.errorText?.setVisible(show = false)
    binding?.skipButton?.let {
      it.setVisible(true)
      it.setOnClickListener { onSkipButtonPressed() }
    }
    binding?.footerText?.setVisible(show = true)
    binding?.submitButton?.text = getString(R.string.submit)
  }
}
