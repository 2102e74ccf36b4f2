/*
 * Gates the opportunity account screen behind a second-factor check. On creation it asks the
 * shared ProfileViewModel whether access is allowed. If it is, it asks the shared TwoFaViewModel
 * for a 2FA update tied to this screen's destination id. If not, it opens the cannot-proceed
 * dialog. Once the view exists, it observes the TwoFaViewModel's action stream and routes on each
 * result. It shows or hides the spinner and forces logout on a 401 or lockout error.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import databinding.OpportunityAccountBinding
import app.dialog.MessageDialogFragment.BackButtonAction
import ie.ErrorChecks
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel
import app.profile.TwoFaViewModel

class OpportunityAccountFragment : Fragment() {

    /**
     * Koin's sharedViewModel takes both view models from the hosting activity's scope, so other
     * fragments in that activity see the same instances and state.
     */
    val accountViewModel by sharedViewModel<ProfileViewModel>()
    val opportunityViewModel by sharedViewModel<TwoFaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach leaves adding the root to the fragment manager; the data
        // binding reads accountViewModel through its viewModel variable.
        val binding = OpportunityAccountBinding.inflate(inflater, container, false)
        binding.viewModel = accountViewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (accountViewModel.isAccessAllowed()) {
            // This fragment's own destination id goes with the request, which ties the 2FA result
            // to this screen.
            opportunityViewModel.request2faUpdate(R.id.opportunity_view_account_fragment)
        } else {
            val messageBundle = bundleOf(
                "MESSAGE_KEY" to getString(R.string.mfa_error_for_edit_your_reimbursement_method),
                "TITLE_KEY" to true,
                "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT
            )
            NavigationUtils.navigate(
                this,
                R.id.cannot_proceed_action,
                args = messageBundle
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        opportunityViewModel.actionLiveData.observe(viewLifecycleOwner,
            { twoFaAction ->
                val navigateTo: Int
                // Both values are declared without a value, so each branch of the when must assign
                // both exactly once before the shared navigate call below.
                val deliveryBundle: Bundle?
                when(twoFaAction) {
                    // Unlike the other branches, BLOCK does not navigate back first, so the
                    // locked-out dialog opens over this screen and its back button forces logout.
                    TwoFaAction.BLOCK -> {
                        navigateTo = R.id.cannot_proceed_action
                        deliveryBundle = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                        )

                    }
                    // With no 2FA needed, it pops back and then navigates to this same destination
                    // id with no arguments.
                    TwoFaAction.NONE -> {
                        NavigationUtils.navigateBack(this)
                        deliveryBundle = null
                        navigateTo = R.id.opportunity_view_account_fragment
                    }
                    else -> {
                        // Any other action pops back and opens code-delivery selection, whose back
                        // button returns to the opportunity fragment.
                        NavigationUtils.navigateBack(this)
                        deliveryBundle = bundleOf(
                            "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT,
                        )
                        navigateTo = R.id.opportunity_2fa_select_code_delivery_fragment

                    }
                }
                NavigationUtils.navigate(
                    this,
                    navigateTo,
                    args = deliveryBundle
                )
            },
            NavigationUtils.appRuntime(this)::showSpinner,
            NavigationUtils.appRuntime(this)::hideSpinner,
            { exception ->
                if (exception != null && exception.errorResponse != null && exception.errorResponse!!.code == 401) {
                    // A 401 in the error response forces logout without a message key, unlike the
                    // lockout branch below.
                    val messageBundle = bundleOf(
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                    NavigationUtils.navigate(
                        this,
                        R.id.cannot_proceed_action,
                        args = messageBundle
                    )
                } else if (exception != null && ErrorChecks.isLockedOut(exception)) {
                    // An exception that ErrorChecks.isLockedOut accepts shows the locked-out message
                    // and also forces logout.
                    val messageBundle = bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                    NavigationUtils.navigate(
                        this,
                        R.id.cannot_proceed_action,
                        args = messageBundle
                    )
                } else {
                    // Every other error, including a null exception, goes to the app runtime's
                    // general handler with no extra argument.
                    NavigationUtils.appRuntime(this).handleError(exception, null)
                }
            }
        )
    }
}
