/*
 * Handles clicks for many screens and views through one View.OnClickListener: the integer kind
 * picks a branch, and owner is the object that branch works on. Each branch casts owner to the one
 * type it expects, so kind and owner must be paired correctly when the listener is built, or the
 * click throws ClassCastException. Most branches do one of four things: navigate, start a
 * view-model request with a coroutine object, open a dialog and observe its result, or change view
 * state. Nothing is stored between clicks except kind and owner. Any kind outside 0 to 28 goes to
 * the else branch.
 */
package ui.click

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.callbacks.DispatchingObserver
import app.callbacks2.CallbackObserver
import app.common.NavigationUtils
import app.common.ValidatedField
import credentials.CredentialsViewModel
import app.dialog.MessageDialogFragment
import viewmodel.AddEmailViewModel
import app.email.SubmitEmailCoroutine
import app.filter.DateItemViewHolder
import app.goodbuy.GoodbuySavingCardFragment
import app.insurance.ConfirmInsuranceCoroutine
import app.profile.ProfileError
import app.profile.TwoFaSendCode
import app.profile.UpdateProfileAction
import app.settings.DeleteAccountCallback
import app.signup.ContactMethod
import app.signup.EnrollCoroutine
import app.signup.SendCodeCoroutine
import app.signup.SharedSearchEmployeeCoroutine
import app.signup.SubmitSignUpCoroutine
import app.tracking.EventTracker
import analytics.ObserverAction
import app.transactions.FilterTransactionsAction
import app.ui.UiUtils
import app.views.SummarySectionView
import account.ui.AbstractAccountItem
import account.ui.AccountListItem
import auth.twofactor.BaseTwoFaConfirmationFragment
import auth.twofactor.TwoFactorNavCallbacks
import auth.twofactor.TwoFactorVerificationFragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment
import com.zenrador.fismobile.fragment.taxforms.TaxFormsDeliveryPreferenceFragment
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import com.zenrador.fismobile.view.AutoSizeFontSpinnerView
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.viewmodel.ProviderListItem
import com.flexsave.fismobile.R

/**
 * Both properties are fixed at construction. Because owner is typed Any, its type is only checked
 * when a click arrives, not when the listener is created.
 */
class ClickHandler(val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        // Kinds 0 to 28 each map to one owner type. Every other value, negative ones included,
        // treats owner as a DateItemViewHolder.
        when (kind) {
            0 -> {
                val frag = owner as NorveLioPaySuccessFragment
                NavigationUtils.navigate(frag, R.id.home_fragment)
            }
            1 -> {
                val frag = owner as AddEmailAddressFragment
                val viewModel = frag.viewModel as AddEmailViewModel
                // The email submission is launched in the scope that UiUtils.getViewModelScope
                // returns for the view model, not in a scope tied to the fragment's view.
                viewModel.addEmailRequest.launch(UiUtils.getViewModelScope(viewModel), SubmitEmailCoroutine(viewModel, null))
            }
            2 -> {
                val frag = owner as AddMobilePhoneFragment
                // Only hands the fragment's NavController to navigationRequest. Where the app goes
                // next is decided by whatever reads that value, not here. Kinds 8 and 9 work the
                // same way.
                frag.navigationRequest.setValue(NavigationUtils.navController(frag))
            }
            3 -> {
                val frag = owner as AddMobilePhoneSuccessFragment
                NavigationUtils.navigate(frag, R.id.home_fragment)
            }
            4 -> {
                val frag = owner as ConfirmInsuranceProviderFragment
                val viewModel = frag.viewModel
                viewModel.confirmRequest.launch(UiUtils.getViewModelScope(viewModel), ConfirmInsuranceCoroutine(viewModel, null))
            }
            5 -> {
                val frag = owner as PharmacySearchFragment
                // The dialog preselects the view model's current limit. When that limit is null,
                // it falls back to "10".
                UiUtils.showSingleChoiceDialog(
                        frag,
                        R.string.find_care_search_distance,
                        R.string.distance_template,
                        frag.resources.getStringArray(R.array.distance_list).toList(),
                        frag.pharmacyViewModel.limit.get() ?: "10"
                ).result().observe(frag.viewLifecycleOwner, DispatchingObserver(10, frag))
            }
            6 -> {
                val frag = owner as EditDependentFragment
                // Each entry is split on "|" into a key and a label. Every entry must contain "|",
                // or stateInfo[1] throws IndexOutOfBoundsException. Entries with an empty key are
                // dropped, so "|Choose" is removed while "K|Label" becomes Pair("K", "Label").
                val states = frag.resources.getStringArray(R.array.states).map {
                    val stateInfo = it.split("|")
                    Pair(stateInfo[0], stateInfo[1])
                }.filter { it.first.isNotEmpty() }

                UiUtils.showSelectionDialog(
                        frag, R.string.profile_state, states,
                        states.firstOrNull { it.first == frag.editModel.dependent.state }
                ).result().observe(frag.viewLifecycleOwner, CallbackObserver(9, frag))
            }
            7 -> {
                val frag = owner as EditProfileFragment
                val vm = frag.editProfileViewModel
                // Errors are collected across every field rather than stopping at the first
                // failure, so one tap marks all fields touched and reports every problem at once.
                val errors = mutableListOf<ProfileError>()
                // Marks the field touched before checking it. A field is counted as an error only
                // when isValid() is false.
                val verifyErrors: (ValidatedField<*>, ProfileError) -> Unit = { field, error ->
                    field.markTouched()
                    if (!field.isValid()) {
                        errors += error
                    }
                }

                val form = vm.form

                with(form.email) {
                    markTouched()

                    // EMAIL_ERROR is added only when the field is invalid and either the NOT_BLANK
                    // or the EMAIL rule reports false. An email that fails only some other rule
                    // adds no error here.
                    if (!isValid() && (!rule("NOT_BLANK").get() || !rule("EMAIL").get())) {
                        errors += ProfileError.EMAIL_ERROR
                    }
                }

                with(form.phone) {
                    markTouched()

                    // An empty phone number is allowed
                    if (!value().isNullOrBlank() && !isValid()) {
                        errors += ProfileError.PHONE_ERROR
                    }
                }

                with(form.mobileNumber) {
                    markTouched()

                    // An empty mobile number is allowed
                    if (!value().isNullOrBlank() && !isValid()) {
                        errors += ProfileError.MOB_PHONE_ERROR
                    }
                }

                // Both address lines are touched before the check, so both can show their state. A
                // failure in either line yields a single ADDRESS_ERROR.
                form.addressLine1.markTouched()
                form.addressLine2.markTouched()

                if (!form.addressLine1.isValid() || !form.addressLine2.isValid()) {
                    errors += ProfileError.ADDRESS_ERROR
                }

                verifyErrors(form.city, ProfileError.CITY_ERROR)

                // Index 0 of the billing state selection counts as no state chosen.
                if (form.billingStateIndex == 0) {
                    errors += ProfileError.STATE_ERROR
                }

                verifyErrors(form.zip, ProfileError.ZIP_ERROR)

                // The shipping fields are touched and validated only when a different shipping
                // address is selected. Otherwise they cannot add errors.
                if (form.shippingAddressDifferent) {
                    form.shippingAddressLine1.markTouched()
                    form.shippingAddressLine2.markTouched()

                    if (!form.shippingAddressLine1.isValid() || !form.shippingAddressLine2.isValid()) {
                        errors += ProfileError.SHIPPING_ADDRESS_ERROR
                    }

                    verifyErrors(form.shippingCity, ProfileError.SHIPPING_CITY_ERROR)

                    if (form.shippingStateIndex == 0) {
                        errors += ProfileError.SHIPPING_STATE_ERROR
                    }

                    verifyErrors(form.shippingZip, ProfileError.SHIPPING_ZIP_ERROR)
                }

                with(vm.errorStates) {
                    // errorStates is cleared on every attempt, so errors from an earlier tap do
                    // not remain after the user corrects them.
                    clear()

                    if (errors.isEmpty()) {
                        // On success the update runs through profileUser with the user it
                        // supplies. The scope argument is ignored, and UpdateProfileAction applies
                        // the form to that user.
                        vm.profileUser.launch(UiUtils.getViewModelScope(vm)) { user: com.zenrador.fismobile.repository.model.user.UserInfo, _: kotlinx.coroutines.CoroutineScope -> UpdateProfileAction(vm, form).invoke(user) }
                    } else {
                        // On failure the same list fills errorStates and is also published through
                        // vm.errors. The profile update is not launched.
                        addAll(errors)
                        vm.errors.setValue(errors)
                    }
                }
            }
            8 -> {
                val frag = owner as ProfileWithdrawalAccountFragment
                frag.navigationRequest.setValue(NavigationUtils.navController(frag))
            }
            9 -> {
                val frag = owner as ReimbursementMethodFragment
                frag.navigationRequest.setValue(NavigationUtils.navController(frag))
            }
            10 -> {
                val frag = owner as ProviderSearchResultsFragment
                // The clicked view's tag must hold a ProviderListItem. It is stored as the
                // selected provider before navigating to the provider details destination.
                val item = clickedView.tag as ProviderListItem
                frag.providersViewModel.selectedProvider.set(item)
                NavigationUtils.navigate(frag, R.id.provider_details_fragment)
            }
            11 -> {
                val frag = owner as GoodbuySavingCardFragment
                NavigationUtils.navigate(frag, R.id.goodbuy_saving_card_fragment)
            }
            12 -> {
                val frag = owner as DeleteAccountFragment
                // The delete-account event is tracked before the dialog opens, so it counts every
                // tap, including ones where the user then declines.
                EventTracker.track(NavigationUtils.baseActivity(frag).tracker(), ObserverAction.DELETE_ACCOUNT)
                // Offers No and Yes. DeleteAccountCallback receives the choice, and nothing
                // further happens in this branch.
                UiUtils.showListDialog(
                        frag,
                        R.string.delete_account_credentials_hint_desc,
                        R.string.delete_account_credentials,
                        intArrayOf(
                                R.string.no,
                                R.string.yes
                        ),
                        false,
                        DeleteAccountCallback(frag)
                )
            }
            13 -> {
                val frag = owner as SignUpConfirmationFragment
                val authVM = frag.authViewModel
                val signInMode = authVM.signInMode

                with(frag.formViewModel) {
                    // A non-null signInMode runs the enroll request. Null runs the plain sign-up
                    // submission, both in the form view model's scope.
                    if (signInMode != null) {
                        enrollRequest.execute(UiUtils.getViewModelScope(this), EnrollCoroutine(this, null))
                    } else {
                        submitRequest.execute(UiUtils.getViewModelScope(this), SubmitSignUpCoroutine(this, null))
                    }
                }
            }
            14 -> {
                val frag = owner as SignUpFragment
                with(frag.signUpViewModel) {
                    searchRequest.execute(UiUtils.getViewModelScope(this), SharedSearchEmployeeCoroutine(this, null))
                }
            }
            15 -> {
                val frag = owner as SignUpQuestionsFragment
                NavigationUtils.navigate(frag, R.id.sign_up_confirmation_fragment)
            }
            16 -> {
                val frag = owner as SignUpVerificationFragment
                with(frag.viewModel.passwordForm.contactForm) {
                    // codeRule 0 with a non-blank email selects EMAIL. A positive codeRule with at
                    // least one non-blank SMS recipient selects SMS. Anything else, such as
                    // codeRule 1 with recipients ["", " "] or a negative codeRule, returns from
                    // onClick without sending a code.
                    if (codeRule.get() == 0 && email.get()?.isNotBlank() == true) {
                        previousMethod = ContactMethod.EMAIL
                    } else if (codeRule.get() > 0 && smsRecipients.get()?.any { it.isNotBlank() } == true) {
                        previousMethod = ContactMethod.SMS
                    } else {
                        // No usable contact for the selected method, do nothing
                        return
                    }

                    // previousMethod has already been set above, so the send-code request runs
                    // after the contact method is recorded.
                    frag.viewModel.sendCodeRequest.execute(UiUtils.getViewModelScope(frag.viewModel), SendCodeCoroutine(frag.viewModel, null))
                }
            }
            17 -> {
                val frag = owner as StatementFragment
                // Replaces the statement container with the delivery preference screen and adds it
                // to the back stack, so Back returns to the previous content.
                frag.parentFragmentManager.commit {
                    replace(R.id.statementReplaceLayout, StatementsDeliveryPreferenceFragment())
                    addToBackStack(null)
                }

            }
            18 -> {
                val frag = owner as TaxFormsFragment
                // Same pattern as kind 17, for the tax forms container.
                frag.parentFragmentManager.commit {
                    replace(R.id.taxformsReplaceLayout, TaxFormsDeliveryPreferenceFragment())
                    addToBackStack(null)
                }

            }
            19 -> {
                val frag = owner as TransactionDetailsFragment
                frag.updatePreviewState(false, false)
            }
            20 -> {
                val frag = owner as TransactionsFragment
                NavigationUtils.baseActivity(frag).hideKeyboard()

                val binding = frag.binding

                // Clear focus before taking Search text out of the view
                binding?.searchEditText?.clearFocus()
                // When the binding or its text is null, the filter becomes the empty string.
                val filter = binding?.searchEditText?.text?.toString() ?: ""

                // With no adapter, filtering is skipped, but updateEmptyState still runs.
                frag.transactionAdapter?.let { it.applyFilter(FilterTransactionsAction(it, filter)) }
                frag.updateEmptyState()
            }
            21 -> {
                val frag = owner as BaseTwoFaConfirmationFragment
                // On the login or main activity, in one of the two password-reset sign-in modes,
                // verification is reported as successful at once and no code is sent. Every other
                // combination sends a new code.
                if ((NavigationUtils.baseActivity(frag) is ActivityLogin || NavigationUtils.baseActivity(frag) is ActivityMain) &&
                        (frag.credentialsViewModel.value.signInMode == CredentialsViewModel.SignInMode.PASSWORD_RECOVERY
                                || frag.credentialsViewModel.value.signInMode == CredentialsViewModel.SignInMode.RESET_QUESTIONS_RESET_PASSWORD)) {
                    frag.onVerificationSuccess()
                } else {
                    val vm = frag.viewModel
                    // The send-code call is wrapped in a suspend lambda so that execute can run
                    // TwoFaSendCode in the view model's scope.
                    vm.sendCodeRequest.execute(UiUtils.getViewModelScope(vm), suspend { TwoFaSendCode(vm).invoke() })
                }
            }
            22 -> {
                val frag = owner as TwoFactorVerificationFragment
                // Passes CLOSE_FRAGMENT under "BACK_BUTTON_ACTION" to the unable-to-proceed
                // destination and uses the default two-factor navigation callbacks.
                NavigationUtils.navigateWithArgs(frag, R.id.two_factor_unable_proceed_action,
                        bundleOf(Pair("BACK_BUTTON_ACTION", MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT)),
                        TwoFactorNavCallbacks.DEFAULT)
            }
            23 -> {
                val view = owner as AutoSizeFontSpinnerView
                // Forwards the click to the inner spinner, so a tap anywhere on the view opens it.
                view.binding.spinner.performClick()
            }
            24 -> {
                val view = owner as ConfirmationCodeEditView
                view.inputView.apply {
                    // Focus is requested before the keyboard is shown, so typed input goes to the
                    // code field.
                    requestFocus()
                    NavigationUtils.keyboardController(this).showSoftwareKeyboard(this)
                }

            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = owner as (GridSelectableView.SelectableValue) -> Unit
                // Only views tagged with a selectable value are reported
                if (clickedView.tag is GridSelectableView.SelectableValue) {
                    callback(clickedView.tag as GridSelectableView.SelectableValue)
                }
            }
            26 -> {
                val listItem = owner as AccountListItem
                listItem.handleClick()
            }
            27 -> {
                val listItem = owner as AbstractAccountItem
                listItem.notifyAccountClicked()
            }
            28 -> {
                val parent = owner as SummarySectionView

                val summarySectionBinding = parent.binding

                // Visibility and arrow follow the old value of expanded, which is flipped
                // afterwards. If expanded is false, the details become VISIBLE, the arrow points
                // up, and expanded becomes true.
                if (!parent.expanded) {
                    summarySectionBinding.summarySectionDetails.visibility = View.VISIBLE
                    summarySectionBinding.expandArrow.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    summarySectionBinding.summarySectionDetails.visibility = View.GONE
                    summarySectionBinding.expandArrow.setImageResource(R.drawable.ic_arrow_down)
                }

                parent.expanded = !parent.expanded
            }
            else -> {
                // Hides the soft keyboard for the holder's container before moving focus to its
                // picker.
                val holder = owner as DateItemViewHolder
                NavigationUtils.hideSoftInput(holder.containerView)
                NavigationUtils.onFocusSet(holder.pickerView)
            }
        }
    }
}
