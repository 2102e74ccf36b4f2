/*
 * Shows the profile's direct deposit bank account, or an "add account" prompt when the profile has
 * no account number, using a profile view model shared with other screens. The view is inflated
 * through data binding, `loadEmployee` is requested once the view exists, and observers of
 * `profileState`, `profileEvents` and `profileUpdates` then drive the layout, a dialog or
 * navigation. The binding and the back-press callback live only between `onCreateView` and
 * `onDestroyView`. Back always returns to the reimbursement method selector rather than the
 * previous screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.flexsave.fismobile.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.util.Locale

import app.databinding.FormViewWithdrawalAccountBinding

import app.profile.ProfileViewModel

import app.ui.actions.AccountClickListener
import app.ui.actions.DispatchingClickListener
import app.ui.actions.PasswordVisibilityFocusListener

import app.common.LastFourVisibleTransformation
import common.hide
import app.common.navigateTo
import app.common.requireBaseActivity
import common.show

import rules.DirectDepositRules

import dialogs.createDialog

import permissions.FeaturePermission

import app.click.ErrorMessageBuilder

import app.accountactivity.calc.AppHelpers

import model.ProfileDisplayModel

/**
 * Displays the direct deposit bank account of the profile.
 */
class OpportunityViewAccountFragment : Fragment() {
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`; every access uses safe calls, so calls
     * made after the view is gone do nothing.
     */
    private var binding: FormViewWithdrawalAccountBinding? = null
    /**
     * Created once per fragment in `onCreate`, but registered again for each new view in
     * `onCreateView`.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Koin shares this instance with other fragments of the activity, so results they produced can
     * still be held by its observables when this view starts.
     */
    val viewModel: ProfileViewModel by sharedViewModel()

    // Shows either the "add account" layout (no bank account) or the account details layout
    private fun updateAccountState(fragment: OpportunityViewAccountFragment, noAccount: Boolean) {
        // With no account, the subtitle is blanked so the review-details text from an earlier
        // account state does not linger.
        if (noAccount) {
            fragment.binding?.accountDetailsLayout?.hide()
            fragment.binding?.addAccountLayout?.show()
            fragment.binding?.directDepositLayout?.setTitle(fragment.getString(R.string.direct_deposit_title))
            fragment.binding?.directDepositLayout?.setSubtitle("")
            fragment.binding?.directDepositLayout?.invalidate()
        } else {
            fragment.binding?.directDepositLayout?.apply {
                setTitle(fragment.getString(R.string.direct_deposit_title))
                setSubtitle(fragment.getString(R.string.direct_deposit_review_details))
            }
            fragment.binding?.accountDetailsLayout?.show()
            fragment.binding?.addAccountLayout?.hide()
        }
        fragment.binding?.directDepositLayout?.invalidate()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configure back press callback
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Unregistering first means the dispatcher falls back to default handling if this
                // fragment is still reachable after the pop.
                remove()
                // Popping with `inclusive` false leaves the selector destination itself on the
                // stack as the visible screen.
                findNavController()
                    .popBackStack(R.id.fragment_reimbursement_method_selector, false)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // Tying the callback to `viewLifecycleOwner` detaches it when the view is destroyed, and
         // this same object is added again when a new view is created.
         backPressedCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }
        // `attachToRoot` is false because the fragment manager attaches the returned root to
        // `container` itself.
        val view = DataBindingUtil.inflate<FormViewWithdrawalAccountBinding>(
            inflater, R.layout.form_view_withdrawal_account,
            container, false
        ).also {
            binding = it
            // Gives layout expressions access to the shared view model before the first binding
            // pass.
            it.viewModel = viewModel
        }.root // Return root view
        return view
    }


    /**
     * Clearing the binding here keeps the fragment from holding destroyed views while it sits on
     * the back stack.
     */
    override fun onDestroyView() {
        // Safely remove only if callback exists
        backPressedCallback?.remove()

        // Clear binding and null references
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through the `profileState` observer registered below.
        viewModel.loadEmployee()
        // Click handlers
        binding?.editAccountButton?.setOnClickListener(AccountClickListener(this, 0))
        binding?.addAccountLayout?.setOnClickListener(DispatchingClickListener(6, this))
        binding?.continueButton?.setOnClickListener(AccountClickListener(this, 1))

        // Clear hints and mask the account numbers
        binding?.bankNameText?.hint = null
        // `listOfNotNull` skips an input that is absent from the binding, and both account and
        // routing numbers get the same last-four masking and focus listener.
        listOfNotNull(binding?.accountNumberInput, binding?.routingNumberInput).forEach { editText ->
            editText.hint = null
            editText.transformationMethod = LastFourVisibleTransformation.instance
            editText.setOnFocusChangeListener(PasswordVisibilityFocusListener(editText, 0))
        }

        // Employee data observation
        viewModel.profileState.observe(viewLifecycleOwner, onSuccess = { user ->
            if (user?.bankAccountNumber.isNullOrEmpty()) {
                // A null user and a null or empty account number both lead here, since
                // `isNullOrEmpty` is true for a null receiver.
                updateAccountState(this, true)
            } else {
                updateAccountState(this, false)
                user?.let { profileUser ->
                    // Create ProfileDisplayModel from ProfileUser
                    val profileModel = ProfileDisplayModel.create(profileUser)
                    // Bind display model to ViewDataBinding
                    binding?.setProfile(profileModel)
                    // Running the pending bindings now keeps a later binding pass from overwriting
                    // the explicit text assignments that follow.
                    binding?.executePendingBindings()
                    binding?.bankNameText?.text = profileModel.bankName.value()
                    binding?.accountNumberInput?.text = profileModel.bankAccountNumber.value()
                    binding?.routingNumberInput?.text = profileModel.routingNumber.value()
                    // The enum name is lowercased and its first letter titlecased, so a name such
                    // as `SAVINGS` is shown as "Savings".
                    binding?.accountTypeText?.text = profileModel.accountType.get()?.name.toString()
                        .lowercase(Locale.ROOT)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
            }
    }, onLoading =requireBaseActivity()::showSpinner, onCompleted =requireBaseActivity()::hideSpinner, onError = { error ->
            AppHelpers.reportError(
                this,
                ErrorMessageBuilder.build(requireBaseActivity(), error, null, "Error loading user: ", error)
            )
        })

        // Update event observation. Only an update made while this view shows is acted on: the
        // withdrawal account editor already handled its save, so Back to this screen does not.
        viewModel.profileEvents.forgetResult()
        viewModel.profileEvents.observe(viewLifecycleOwner, onSuccess = {
            it?.let {
                // The dialog needs both the participant's permission and eligibility of the
                // emitted value; if either check fails, the user is sent home instead.
                if (viewModel.participant.hasFeature(FeaturePermission.UpdateDirectDepositInfo)
                    && DirectDepositRules.isEligible(it)
                ) {
                    // Passing `withLoader` true shows the dialog together with a loader while its
                    // callback, which holds this fragment, is pending.
                    requireBaseActivity().showDialog(
                        createDialog(
                            context = requireContext(), callback = FragmentCallback(this)
                        ), withLoader = true
                    )
                } else {
                    // `popUpTo` false navigates to home without first clearing the back stack.
                    navigateTo(R.id.home_fragment, this,popUpTo = false)
                }
            }
        }, onLoading = requireBaseActivity()::showSpinner, onCompleted = requireBaseActivity()::hideSpinner, onError = { error ->
            AppHelpers.reportError(
                this,
                ErrorMessageBuilder.build(requireBaseActivity(), error, null, "Error during updating an employee profile: ", error)
            )
        })

        // Update operation observation
        viewModel.profileUpdates.observe(viewLifecycleOwner, onSuccess = {
            // Acted on once: a later view of this screen does not show the deleted state again.
            viewModel.profileUpdates.forgetResult()
            updateAccountState(this, true)
            it?.let { viewModel.updateProfile(it) }
        }, onLoading = requireBaseActivity()::showSpinner, onCompleted = requireBaseActivity()::hideSpinner, onError = {
            requireBaseActivity().handleError(it, null)
        })
    }

    companion object {
        /** Index the shared account handlers (AccountClickListener, DeleteAccountLambda, ...) read. */
        const val DEFAULT_INT = 0
    }
}
