package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.accountactivity.calc.AppHelpers
import app.callbacks.DispatchingObserver
import app.callbacks2.MfaFlowType
import app.click.ErrorMessageBuilder
import app.common.NavigationUtils
import app.common.observeState
import androidx.lifecycle.viewModelScope
import app.databinding.NotificationCenterBinding
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import com.flexsave.fismobile.R
import notificationcenter.NotificationCenterViewModel
import notificationlist.FilterCheckedListener
import notificationlist.NotificationCenterAdapter
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NotificationCenterFragment :
  Fragment(R.layout.fragment_notification_center) {

  /**
   * Resolved lazily from the Koin scope on first use, which in the normal flow is the
   * onViewCreated setup below, so the fragment must be attached by then.
   */
  val viewModel: NotificationCenterViewModel by lazy {
    currentScope.getViewModel(this, NotificationCenterViewModel::class, null, null)
  }
  /**
   * Non-null only between onCreateView and onDestroyView; the `!!` uses in onCreateView rely on
   * the assignment just before them.
   */
  @JvmField var binding: NotificationCenterBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = NotificationCenterBinding.inflate(LayoutInflater.from(context))
    // On a fresh start the "all" filter is preselected; after recreation the check is skipped so
    // the RadioGroup keeps the choice it restored.
    if (savedInstanceState == null) {
      binding!!.radioGroup.check(R.id.radio_all)
    }
    return binding!!.root
  }

  override fun onDestroyView() {
    // Dropping the binding before the superclass call stops the fragment holding the destroyed
    // view hierarchy while it sits on the back stack.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Only attach an adapter if the list does not have one yet
    binding?.recyclerView?.adapter ?: binding?.recyclerView?.apply {
      // The adapter is given this fragment as well as a context.
      adapter = NotificationCenterAdapter(
        requireContext(),
        this@NotificationCenterFragment
      )
    }

    // The filter listener receives this fragment, so filter changes are handled with access to it.
    binding?.radioGroup?.setOnCheckedChangeListener(FilterCheckedListener(this))

    // The items stream gets two observers, this one and the one registered further down, and each
    // is handed this fragment.
    viewModel.items.observe(viewLifecycleOwner, DispatchingObserver(8, this))

    // Only a non-null response leads to navigation; the host activity's spinner is shown and
    // hidden around the state.
    viewModel.navigationEvent.observeState(
      viewLifecycleOwner, { response ->
        if (response != null) {
          NavigationUtils.navigate(this, response)
        }
      }, NavigationUtils.baseActivity(this)::showSpinner,
      NavigationUtils.baseActivity(this)::hideSpinner
    )

    // Delete and remove requests are handled the same way: success reloads through refresh, and
    // failure shows a message built with the "Error deleting message: " prefix.
    val deleteRequest = viewModel.deleteMessageRequest
    deleteRequest.observe(
      viewLifecycleOwner,
      { _ ->
        viewModel.refresh()
      },
      NavigationUtils.baseActivity(this)::showSpinner,
      NavigationUtils.baseActivity(this)::hideSpinner) {
      AppHelpers.ensureNotBlank(this, ErrorMessageBuilder.build(NavigationUtils.baseActivity(this), it, null, "Error deleting message: ", it))
    }

    val removeRequest = viewModel.removeMessageRequest
    removeRequest.observe(
      viewLifecycleOwner,
      { _ ->
        viewModel.refresh()
      },
      NavigationUtils.baseActivity(this)::showSpinner,
      NavigationUtils.baseActivity(this)::hideSpinner) {
      AppHelpers.ensureNotBlank(this, ErrorMessageBuilder.build(NavigationUtils.baseActivity(this), it, null, "Error deleting message: ", it))
    }

    viewModel.items.observe(viewLifecycleOwner, MfaFlowType(8, this))

    viewModel.opportunities.observeState(
      viewLifecycleOwner,
      onLoadError = {
        AppHelpers.ensureNotBlank(
          this, ErrorMessageBuilder.build(
            NavigationUtils.baseActivity(this),
            it,
            null,
            "Error loading opportunities: ",
            it
          )
        )
      }, showLoading = { NavigationUtils.baseActivity(this).showSpinner() },
      hideLoading = NavigationUtils.baseActivity(this)::hideSpinner)

    // Unlike the delete and remove handlers, failures here go straight to the activity's showError
    // without a prefixed message.
    viewModel.updateRequest.observe(
      viewLifecycleOwner,
      onSuccess = {
        viewModel.refresh()
      },
      showLoading = { NavigationUtils.baseActivity(this).showSpinner() },
      hideLoading = NavigationUtils.baseActivity(this)::hideSpinner) {
      NavigationUtils.baseActivity(this).showError(it, null)
    }

    // The first refresh is requested only after the items, opportunities and request observers
    // above exist, so its outcome reaches them.
    viewModel.refresh()
    // This observer reacts to the requests started by updateOpportunityReadState: success reloads
    // the list and failure is shown through showError.
    viewModel.readUnreadRequest.observe(
      viewLifecycleOwner,
      onSuccess = {
        viewModel.refresh()
      },
      showLoading = { NavigationUtils.baseActivity(this).showSpinner() },
      hideLoading = NavigationUtils.baseActivity(this)::hideSpinner) {
      NavigationUtils.baseActivity(this).showError(it, null)
    }
  }

  companion object {
    /**
     * Starting index 0, also exposed as DEFAULT_INDEX.
     */
    const val defaultIndex = 0

    /** [defaultIndex] under the name the shared observers read. */
    const val DEFAULT_INDEX = defaultIndex
  }

  /**
   * Marks one opportunity read or unread; the nullable request is passed unchanged to
   * updateReadState.
   */
  fun updateOpportunityReadState(opportunity: Opportunity, request: ReadUnreadRequest?) {
    val model = viewModel
    // Running in viewModelScope lets the update outlive this view, and its result surfaces through
    // the readUnreadRequest observer set up in onViewCreated.
    model.readUnreadRequest.launch(model.viewModelScope) {
      model.updateReadState(opportunity, request)
    }
  }
}
