/*
 * Shows one stored HSA contribution account from navigation arguments and lets the user delete it
 * or move to related screens. The layout binding gets the account and this fragment as its
 * callback, so view events reach the three listener handlers. A confirmed delete goes through
 * HsaStatusViewModel. Its status, observed once the view exists, drives the activity spinner,
 * error messages and, on success, a refresh of the shared profile data and a step back.
 */
package com.zenrador.fismobile.fragment.profile

import alertdialog.AlertDialogFragment
import alerts.showError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.exception.ApiException
import com.flexsave.fismobile.R
import app.databinding.FragmentHsaContributionsAccountDetailsBinding
import errors.apiErrorMessage
import app.common.baseActivity
import app.common.navigate
import app.profile.nav.AccountValidationFragmentArgs
import app.profile.nav.HsaContributionsAccountDetailsFragmentArgs
import app.profile.nav.HsaContributionsAccountFormFragmentArgs
import app.profile.nav.LoadingStateListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.HsaStatusViewModel
import app.profile.ProfileViewModel

class HsaContributionsAccountDetailsFragment :
  Fragment(), LoadingStateListener {
  private val navArgs
    by navArgs<HsaContributionsAccountDetailsFragmentArgs>()

  private val deleteAccountViewModel
    by viewModel<HsaStatusViewModel>()

  /**
   * Shared with the activity's other fragments, so reloading accounts here updates data those
   * screens read.
   */
  private val completionViewModel
    by sharedViewModel<ProfileViewModel>()

  /**
   * Asks for confirmation before deleting. Cancel or dismissing the dialog starts nothing.
   */
  override fun onShowLoading() {
    baseActivity().showDialog(
      AlertDialogFragment.newInstance(
        title = null,
        message = getString(R.string.hsa_contribution_account_delete_prompt),
        buttonLabels = arrayOf(
          getString(R.string.cancel),
          getString(R.string.ok)
        )
      ) { which ->
        // 1 is the index of the OK button
        if (which == 1) {
          with(deleteAccountViewModel) {
            // The result comes back through hsaStatus, observed in onViewCreated, not here.
            deleteHsaAccount(navArgs.account.key)
          }
        }
      },
      true
    )
  }

  /**
   * Opens account validation for the same account this screen received.
   */
  override fun onHideLoading() {
    navigate(
      destinationId = R.id.fragment_account_validation,
      arguments = AccountValidationFragmentArgs(
        account = navArgs.account
      ).toBundle()
    )
  }

  /**
   * Opens the account form for this account, passing null as its second argument.
   */
  override fun onError() {
    navigate(
      destinationId = R.id.hsa_contributions_account_form_fragment,
      arguments = HsaContributionsAccountFormFragmentArgs(
        navArgs.account, null
      ).toBundle()
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentHsaContributionsAccountDetailsBinding.inflate(
      inflater,
      container,
      false
    ).also { binding ->
      binding.account = navArgs.account
      // Lets the layout call onShowLoading, onHideLoading and onError on this fragment.
      binding.callback = this
    }.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    with(deleteAccountViewModel.hsaStatus) {
      // The handlers are passed in this order: success, the activity spinner show and hide, then
      // an error handler that shows an API error message.
      observe(
        viewLifecycleOwner,
        {
          // Reloads external accounts before going back, so the previous screen no longer lists
          // the deleted account.
          completionViewModel.loadExternalAccounts()
          baseActivity().onBackPressed()
        },
        baseActivity()::showSpinner,
        baseActivity()::hideSpinner
      ) { error: ApiException ->
        showError(
          this@HsaContributionsAccountDetailsFragment,
          apiErrorMessage(
            baseActivity(),
            error,
            null,
            "Error deleting external bank account: ",
            error
          )
        )
      }
    }
  }
}
