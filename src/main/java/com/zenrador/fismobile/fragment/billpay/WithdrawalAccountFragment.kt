/*
 * Shows the account that bill payments are withdrawn from, and puts editing it behind a feature
 * permission and a two-factor check. The edit button, or a fragment result asking to restart the
 * MFA flow, calls editWithdrawalAccount, which asks the shared TwoFaViewModel for a check aimed at
 * the edit screen. The observer on actionLiveData then routes to that screen, to code delivery, or
 * to a lockout screen that forces logout. The profile is reloaded each time the view is created,
 * and its bank details fill the binding, which exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import billpay.BillPayViewModel
import app.dialog.MessageDialogFragment.BackButtonAction
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.databinding.FragmentBillPayWithdrawalAccountBinding
import errors.ApiErrors
import extensions.FragmentExtensions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permissions.FeaturePermission
import app.profile.TwoFaViewModel
import app.profile.ProfileViewModel

class WithdrawalAccountFragment : Fragment() {

    private var binding: FragmentBillPayWithdrawalAccountBinding? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Only a check asked for from this view leads on: an earlier one (this flow's last) is not replayed.
		navViewModel.actionLiveData.forgetResult()
		// Any action other than BLOCK or NONE means a code must be sent first, so it routes to the
		// code-delivery screen.
		navViewModel.actionLiveData.observe(viewLifecycleOwner, { nextAction ->
			if (nextAction == TwoFaAction.BLOCK) {
				val args = bundleOf(
					"MESSAGE_KEY" to getString (R.string.user_account_is_locked_out),
					"BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
				NavigationUtils.navigate (this, resId = R.id.cannot_proceed_action, args = args)

			} else if (nextAction == TwoFaAction.NONE) {
				NavigationUtils.navigate (this, resId = R.id.bill_pay_edit_withdrawal_account)

			} else {
				NavigationUtils.navigate (this, resId = R.id.payment_2fa_select_code_delivery_fragment)
			}
		}, NavigationUtils.baseActivity(this)::showSpinner, NavigationUtils.baseActivity(this)::hideSpinner, {
			// A 401 forces logout with no message. A null error skips this branch and reaches
			// handleError below.
			if (it?.errorResponse?.code == 401) {
				// force logout for 401
				val args = bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
				NavigationUtils.navigate (this, resId = R.id.cannot_proceed_action, args = args)
			} else {
				if (it == null || !ApiErrors.isLockedOut (it)) {
					// show generic error message
					NavigationUtils.baseActivity(this).handleError (it)
				} else {
					// show lockout message and force logout on back button pressed
					val args = bundleOf(
						"MESSAGE_KEY" to getString (R.string.user_account_is_locked_out),
						"BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
					NavigationUtils.navigate (this, resId = R.id.cannot_proceed_action, args = args)
				}
			}
		})
		binding?.editButton?.setOnClickListener { editWithdrawalAccount() }
		// The account bill payments are withdrawn from: the profile's bank account, as last loaded or saved.
		profileViewModel.profileState.observe(viewLifecycleOwner, onSuccess = { profile ->
			val number = profile?.bankAccountNumber.orEmpty()
			binding?.bankNameText?.text = if (number.isBlank()) getString(R.string.bill_pay_withdrawal_account_none) else profile?.bankName
			binding?.accountNumberInput?.text = number
		})
		profileViewModel.loadProfile()
	}

	/**
	 * Koin's sharedViewModel scopes these to the activity, so other fragments of the same activity
	 * see the same bill pay, 2FA and profile state.
	 */
	private val withdrawalViewModel: BillPayViewModel by sharedViewModel()
	private val navViewModel: TwoFaViewModel by sharedViewModel()
	private val profileViewModel: ProfileViewModel by sharedViewModel()

	override fun onCreate (savedInstanceState: Bundle?) {
		super.onCreate (savedInstanceState)
		FragmentExtensions.listenFragmentResult (this) { _, result ->
			val resultCode = result.getBoolean("restartMfaFlow", false)
			// launchWhenStarted holds the restart until the fragment is at least started, so
			// navigation isn't tried while it is stopped.
			lifecycleScope.launchWhenStarted {
				if (resultCode) editWithdrawalAccount()
			}
		}
	}

	override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentBillPayWithdrawalAccountBinding.inflate (inflater, container, false).also {
			// Lets the layout's data bindings read the bill pay view model directly.
			it.viewModel = withdrawalViewModel
			binding = it
		}.root
	}

	override fun onDestroyView () {
		// The fragment can outlive its view, so the binding is dropped here, and every later use
		// goes through binding?.
		binding = null
		super.onDestroyView()
	}

	fun editWithdrawalAccount () {
		// Without the direct deposit update permission the user only sees an alert, and no 2FA
		// check is requested.
		if (withdrawalViewModel.permissions.hasPermission (FeaturePermission.UpdateDirectDepositInfo)) {
			// The outcome arrives on actionLiveData, whose observer in onViewCreated picks the
			// next screen.
			navViewModel.request2faUpdate (R.id.bill_pay_edit_withdrawal_account)
		} else {
			NavigationUtils.baseActivity(this).alert (R.string.edit_profile_reimb_method_direct_deposit_error)
		}
	}


	companion object {

		const val INITIAL_INDEX = 0

	}

}
