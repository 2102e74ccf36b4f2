/*
 * Routes a click to one of many screen-specific handlers. The integer actionId, fixed when the
 * listener is built, picks a branch of the when in onClick. That branch casts target to the screen
 * type it expects, then navigates, dismisses a dialog, starts a view-model action or changes
 * views. Only the caller keeps each actionId paired with the right target type; a mismatched pair
 * throws ClassCastException on the first click. Handlers keep no state between clicks and read
 * everything from target when clicked, and only the card-request branch reads the clicked view.
 */
package app.callbacks

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.care.FindCareFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.account.AutoPaymentFragment
import app.account.AutoReimbursementFragment
import app.account.AccountContributionsFragment
import app.account.InvestmentsFragment
import app.account.AccountPreferencesFragment
import app.accountactivity.AccountActivityFragment
import app.accountdetails.AccountDetailsAction
import app.account.details.AccountDetailsViewModel
import app.common.NavigationUtils
import app.common.CredentialStore
import app.common.getTrimmedOrEmpty
import credentials.CredentialsViewModel
import app.login.CredentialLoginFragment
import app.profile.nav.HsaContributionsAccountFormFragmentArgs
import app.profile.ProfileViewModel
import app.profile.TwoFaViewModel
import app.ui.UiUtils
import analytics.ObserverAction
import app.livedata.observeOnce
import app.callbacks2.ObserverCallback
import app.conditions.ConditionAlertFragment
import app.cardview.CardActionCoroutine
import app.viewmodel.CardItemViewModel
import app.cardview.CardViewModel
import app.cardview.CardRequestViewModel
import zenvilio.AddPrescriptionContinuation
import zenvilio.ModifyPrescriptionAction
import zenvilio.PrescriptionMode
import alertdialog.PaymentFragment
import app.dialog.MessageDialogFragment
import funding.calc.navigateTo
import com.zenrador.fismobile.fragment.eligibility.resetState

/**
 * Shared click listener; [actionId] selects which screen's handler runs on [target].
 */
class ClickDispatcher2(@JvmField val actionId: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * Each branch declares a local target cast to its expected type, which shadows the property.
     * Branch 0 and branch 9 use this.target, which is the same object.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // Branches 26 and 27 both ask a ProfileViewModel to navigate using the host activity,
            // then dismiss the dialog. Navigation is requested first, so the host activity is
            // looked up from target before dismissDialog runs. Branch 26 casts viewModelLazy
            // itself, while branch 27 casts viewModelLazy.value.
            26 -> {
                val target = target as AlmostDoneDialogFragment
                (target.viewModelLazy as ProfileViewModel).navigateTo(
                    activity = NavigationUtils.getHostActivity(target)
                )
                target.dismissDialog(false, false)
            }

            27 -> {
                val target = target as ConditionAlertFragment
                (target.viewModelLazy.value as ProfileViewModel).navigateTo(
                    activity = NavigationUtils.getHostActivity(target)
                )
                target.dismissDialog(false, false)
            }

            18 -> {
                val target = target as DrugSearchFragment
                NavigationUtils.navigate(
                    fragment = target,
                    actionId = R.id.drug_type_search_fragment
                )
            }

            // A one-shot observer with ONCE_AND_REMOVE is attached to the current-destination
            // LiveData before the card action starts.
            10 -> {
                val target = target as ReportLostStolenCardFragment
                NavigationUtils.getNavController(target)
                    .currentDestinationLiveData
                    .observeOnce(action = ObserverAction.ONCE_AND_REMOVE)
                val cardViewModel = target.cardViewModel as CardViewModel
                val cardItemViewModel = target.cardItemViewModel.value as CardItemViewModel
                // Only the first grid item's selected flag is passed on. For items
                // [A(selected=true), B(selected=false)], true is sent. An empty list makes first()
                // throw NoSuchElementException.
                val selected = ((target.gridItems.value as List<*>).first() as GridSelectableView.Item).selected
                // The card action runs in the card view model's viewModelScope, so its lifetime
                // follows that view model and not the fragment's view.
                cardViewModel.dispatcher.run(
                    scope = cardViewModel.viewModelScope,
                    action = CardActionCoroutine(cardItemViewModel, cardViewModel, selected, null)
                )
            }

            // Branches 1 and 2 hand the clicked child fragment to its parent's onFragmentSelected.
            // A null parent, or a parent that is not an AccountPreferencesFragment, makes the cast
            // throw.
            1 -> {
                val target = target as AutoPaymentFragment
                (target.parentFragment as AccountPreferencesFragment).onFragmentSelected(target)
            }

            2 -> {
                val target = target as AutoReimbursementFragment
                (target.parentFragment as AccountPreferencesFragment).onFragmentSelected(target)
            }

            // Both lazies are resolved here, so reading them for the first time may build the view
            // model and the account.
            5 -> {
                val target = target as InvestmentsFragment
                val viewModel = target.accountViewModelLazy.value as AccountDetailsViewModel
                val account = target.accountLazy.value as Account
                // AccountDetailsAction is started in the account view model's scope, as the card
                // action is in branch 10.
                viewModel.dispatcher.run(
                    scope = viewModel.viewModelScope,
                    action = AccountDetailsAction(viewModel, account, null)
                )
            }

            7 -> {
                val target = target as TransferInvestmentFragment
                // navigateUp pops this screen off the back stack of the fragment's NavController.
                UiUtils.findNavController(target).navigateUp()
            }

            // Branches 13 and 25 open a single-choice dialog preselected with the value currently
            // held by the view model. They turn the result into LiveData and observe it with
            // viewLifecycleOwner, so observation stops when the fragment's view is destroyed.
            13 -> {
                val target = target as SearchFormFragment
                UiUtils.showSingleChoiceDialog(
                    fragment = target,
                    titleId = R.string.find_care_search_distance,
                    messageId = R.string.distance_template,
                    items = target.resources.getStringArray(R.array.care_distance_list).toList(),
                    selectedItem = target.searchViewModel.distance.get()
                ).asLiveData().observe(
                    target.viewLifecycleOwner,
                    ObserverCallback(4, target)
                )
            }

            // Same dialog pattern as branch 13. This one uses the pharmacy radius list, and the
            // result goes to DispatchingObserver(7, target) rather than ObserverCallback(4,
            // target).
            25 -> {
                val target = target as PharmacyNameSearchFragment
                UiUtils.showSingleChoiceDialog(
                    fragment = target,
                    titleId = R.string.medicine_cabinet_radius,
                    messageId = R.string.medicine_cabinet_radius_template,
                    items = target.resources.getStringArray(R.array.distance_list).toList(),
                    selectedItem = target.pharmacyViewModel.radius.get()
                ).asLiveData().observe(
                    target.viewLifecycleOwner,
                    DispatchingObserver(7, target)
                )
            }

            // Collapses the expandable menu owned by the parent AccountMenuFragment. The parent
            // must be of that type.
            4 -> {
                val target = target as AccountDetailsMenuFragment
                (target.parentFragment as AccountMenuFragment).setExpandedMenu(false)
            }

            // The account is packed through HsaContributionsAccountFormFragmentArgs.toBundle, so
            // the form destination receives it as navigation arguments.
            3 -> {
                val target = target as AccountContributionsFragment
                val account = target.account
                NavigationUtils.navigate(
                    fragment = target,
                    actionId = R.id.hsa_contributions_account_form_fragment,
                    extras = HsaContributionsAccountFormFragmentArgs(null, account, 1).toBundle()
                )
            }

            // pendingAuthToken is set to null before navigating, so anything that reads it after
            // the sign-up graph opens sees null.
            23 -> {
                val target = target as LandingFragment
                (target.viewModel as CredentialsViewModel).pendingAuthToken = null
                // Bundle(0) is an empty bundle with zero initial capacity, so the sign-up graph
                // starts with no arguments.
                NavigationUtils.navigate(
                    fragment = target,
                    actionId = R.id.sign_up_graph,
                    extras = Bundle(0)
                )
            }

            // The REMOVE_ON_RESULT observer is registered before navigate. This means it is
            // already attached when the destination changes to the contribution date screen.
            16 -> {
                val target = target as MakeContributionFragment
                NavigationUtils.getNavController(target)
                    .currentDestinationLiveData
                    .observeOnce(action = ObserverAction.REMOVE_ON_RESULT)
                NavigationUtils.navigate(
                    fragment = target,
                    actionId = R.id.contribution_date_fragment
                )
            }

            11 -> {
                val target = target as RequestCardFragment
                // The clicked view's tag carries the grid item. A null tag, or any other type,
                // makes the click do nothing.
                val tag = view.tag
                if (tag is GridSelectableView.Item) {
                    // The item's data must be an Account; it becomes the selected account before
                    // the confirm screen opens.
                    val data = tag.data as Account
                    (target.cardRequestViewModel as CardRequestViewModel).selectedAccount = data
                    NavigationUtils.navigate(
                        fragment = target,
                        actionId = R.id.request_card_confirm_fragment
                    )
                }
            }

            // Branches 15 and 22 let the condition view model decide the next step, given the host
            // activity.
            15 -> {
                val target = target as ChronicConditionsSelectorFragment
                target.conditionViewModel.navigateTo(NavigationUtils.getHostActivity(target))
            }

            // navigateBack is called on the ActivityWebView class with the activity passed in, not
            // on an instance.
            0 -> {
                ActivityWebView.navigateBack(this.target as ActivityWebView)
            }

            22 -> {
                val target = target as FundingCalculatorEditConditionFragment
                target.conditionViewModel.navigateTo(NavigationUtils.getHostActivity(target))
            }

            14 -> {
                val target = target as MessageDialogFragment
                target.onConfirm()
            }

            21 -> {
                val target = target as FaqFragment
                NavigationUtils.navigate(
                    fragment = target,
                    actionId = R.id.contact_us_fragment
                )
            }

            // Saves credentials, runs the optional consumer callback, then dismisses. In that
            // order, the callback runs after the store has been written and before the dialog
            // closes.
            9 -> {
                val target = this.target as CredentialLoginFragment
                val credentialsViewModel = target.credentialsViewModel
                val credentialStore = CredentialStore
                val context = target.requireContext()
                val savedUsername = (credentialsViewModel.value as CredentialsViewModel).savedUsername
                // A null saved username is stored as "", and the password is trimmed, or "" when
                // absent. rememberUsername is false for this save.
                credentialStore.saveUserCredentials(
                    context = context,
                    id = (credentialsViewModel.value as CredentialsViewModel).passwordObservable.getTrimmedOrEmpty(),
                    credentials = InternalCredentials(savedUsername.get() ?: ""),
                    rememberUsername = false
                )
                // consumerCallback is copied to a local first, so the null check and the call see
                // the same value.
                val consumerCallback = target.consumerCallback
                if (consumerCallback != null) {
                    consumerCallback()
                }
                target.dismissDialog(false, false)
            }

            // Leaves preview mode on the account activity screen. Both flags are passed as false.
            8 -> {
                val target = target as AccountActivityFragment
                target.setPreviewMode(false, false)
            }

            // Each tab icon is set only when the binding, the include binding and the icon view
            // are all non-null. A null at any level skips that icon without failing. The binding
            // is re-read for each icon.
            6 -> {
                val target = target as AccountsFragment
                val accountsContentBinding = target.binding
                if (accountsContentBinding != null) {
                    val accountsIncludeBinding = accountsContentBinding.includeBinding
                    if (accountsIncludeBinding != null) {
                        val imageView = accountsIncludeBinding.tabIconLeft
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.ic_accounts_tab_left)
                        }
                    }
                }
                val accountsContentBinding2 = target.binding
                if (accountsContentBinding2 != null) {
                    val accountsIncludeBinding2 = accountsContentBinding2.includeBinding
                    if (accountsIncludeBinding2 != null) {
                        val imageView2 = accountsIncludeBinding2.tabIconRight
                        if (imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_accounts_tab_right)
                        }
                    }
                }
                // The store-selection prompt receives the utm_accounts string. It runs even when
                // both icon updates were skipped.
                NavigationUtils.getMainActivity(target).promptStoreSelection(
                    target.getString(R.string.utm_accounts)
                )
            }

            // The holder's mode picks the action. ADD starts AddPrescriptionContinuation, MODIFY
            // starts ModifyPrescriptionAction, and any other mode does nothing.
            24 -> {
                val target = target as AddPrescriptionFragment
                val addPrescriptionViewModel = target.viewModel
                when (addPrescriptionViewModel.prescriptionHolder.mode) {
                    PrescriptionMode.ADD -> {
                        val prescription = addPrescriptionViewModel.prescriptionHolder.currentPrescription()
                        // A null current prescription skips the action. For example, mode MODIFY
                        // with no prescription set makes the click do nothing.
                        if (prescription != null) {
                            addPrescriptionViewModel.dispatcher.run(
                                scope = addPrescriptionViewModel.viewModelScope,
                                action = AddPrescriptionContinuation(addPrescriptionViewModel, prescription, null)
                            )
                        }
                    }

                    PrescriptionMode.MODIFY -> {
                        val prescription2 = addPrescriptionViewModel.prescriptionHolder.currentPrescription()
                        if (prescription2 != null) {
                            addPrescriptionViewModel.dispatcher.run(
                                scope = addPrescriptionViewModel.viewModelScope,
                                action = ModifyPrescriptionAction(addPrescriptionViewModel, prescription2, null)
                            )
                        }
                    }

                    else -> {}
                }
            }

            // If the fragment's view is null when the posted block runs, or has no plan_spinner,
            // the ?. calls skip the click.
            20 -> {
                val target = target as EligibleExpensesFragment
                // The plan spinner is opened from the main handler, so it runs after this click
                // returns, not inline.
                NavigationUtils.mainHandler.post { target.view?.findViewById<View>(R.id.plan_spinner)?.performClick() }
            }

            // Checks whether the profile's participant access rights include
            // AllowParticipantAccess. Only then is a two-factor update requested for the
            // reimbursement edit graph.
            28 -> {
                val target = target as OnboardingReimbursementFragment
                if (TpaOptionExt.AllowParticipantAccess.hasRight(
                        (target.reimbursementViewModel as ProfileViewModel)
                            .service.profile().getParticipantAccessRights()
                    )
                ) {
                    (target.onboardingViewModel as TwoFaViewModel).request2faUpdate(
                        R.id.edit_profile_reimbursement_graph
                    )
                } else {
                    // Without the right, a cannot-proceed screen opens. Its arguments are the MFA
                    // error message, TITLE_KEY set to true, and a back action of CLOSE_FRAGMENT.
                    NavigationUtils.navigate(
                        fragment = target,
                        actionId = R.id.cannot_proceed_action,
                        extras = bundleOf(
                            "MESSAGE_KEY" to target.getString(
                                R.string.mfa_error_for_edit_your_reimbursement_method
                            ),
                            "TITLE_KEY" to true,
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                }
            }

            17 -> {
                val target = target as PaymentFragment
                // paymentSelection is set to the string "-1" before dismissDialog runs, so
                // observers of that value see it first.
                target.paymentSelection.value = "-1"
                target.dismissDialog(false, false)
            }

            19 -> {
                val target = target as CheckEligibilityFragment
                // resetState runs first, and then the results and submit views are hidden. Each
                // hide happens only when the binding and that view are non-null.
                target.resetState()
                val checkEligibilityBinding = target.binding
                if (checkEligibilityBinding != null && checkEligibilityBinding.resultsLayout != null) {
                    NavigationUtils.hide(checkEligibilityBinding.resultsLayout)
                }
                val checkEligibilityBinding2 = target.binding
                if (checkEligibilityBinding2 != null && checkEligibilityBinding2.submitButton != null) {
                    NavigationUtils.hide(checkEligibilityBinding2.submitButton)
                }
                val checkEligibilityBinding3 = target.binding
                if (checkEligibilityBinding3 != null) {
                    val contentView = checkEligibilityBinding3.contentView
                    if (contentView != null) {
                        // The content view's layoutParams must be LinearLayout.LayoutParams, or
                        // the cast throws. Setting them back on the view makes Android request a
                        // new layout with the changed margin.
                        val layoutParams = contentView.layoutParams as LinearLayout.LayoutParams
                        // getDimensionPixelSize turns the dimen into whole pixels. For example, if
                        // quad_margin were 16dp on a density-2.0 screen, topMargin would become
                        // 32.
                        layoutParams.topMargin = target.resources.getDimensionPixelSize(R.dimen.quad_margin)
                        contentView.layoutParams = layoutParams
                    }
                }
            }

            12 -> {
                val target = target as FindCareFragment
                // buttonTitle holds a string resource id, not resolved text. returnDirection gives
                // the graph id the carrier flow returns to.
                NavigationUtils.navigate(
                    fragment = target,
                    actionId = R.id.insurance_carrier_graph,
                    extras = bundleOf(
                        Pair("buttonTitle", R.string.find_care_back_to_find_care),
                        Pair("returnDirection", R.id.find_care_graph)
                    )
                )
            }

            else -> {
                // Every actionId not matched above lands here, not just one value, so target must
                // then be an NorveLioFragment or the cast throws.
                val target = target as NorveLioFragment
                // The branches above cover every actionId from 0 through 28. Only values outside
                // that range, such as 29 or -1, reach this navigation to profile_graph.
                NavigationUtils.navigate(
                    fragment = target,
                    actionId = R.id.profile_graph
                )
            }
        }
    }
}
