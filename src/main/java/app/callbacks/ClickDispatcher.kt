/*
 * Routes a view click to one of many screen-specific handlers, chosen by an integer code fixed at
 * construction. Each handler first casts the stored object to the screen type it expects, then
 * acts on it. The handlers follow a few patterns: going back or dismissing, navigating to a
 * destination with optional arguments, tracking an analytics event before navigating, or building
 * an action object and starting it on a view model's result holder in that view model's coroutine
 * scope. The only state kept between clicks is the two constructor values, so one instance can
 * serve repeated clicks. Any code without its own branch falls to the final branch, which expects
 * an email-entry screen.
 */
package app.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.account.AccountContributionsFragment
import app.account.AutoPaymentFragment
import app.account.AutoReimbursementFragment
import app.account.InvestmentsFragment
import app.account.UpdateAutoPaymentAction
import app.account.UpdateAutoReimbursementAction
import app.analytics.ObserverEvent
import app.analytics.PrescriptionEventData
import app.analytics.ProviderSearchEventData
import app.common.CredentialStore
import androidx.navigation.fragment.findNavController
import app.common.getTrimmedOrEmpty
import app.common.navigate
import app.common.requireBaseActivity
import app.contributions.ContributionPreviewAction
import app.expense.ExpenseSpinnerAdapter
import app.information.SubmitFeedbackAction
import app.lifecycle.uiScope
import app.login.CredentialLoginFragment
import app.norvelio.NorveLioViewModel
import androidx.lifecycle.viewModelScope
import app.norvelio.submitByAmount
import app.norvelio.submitByTransactions
import app.profile.SaveDependentsAction
import app.ui.events.MakeContributionFragmentArgs
import app.util.DateFormatHolder
import app.dates.DateFormatter
import app.util.DateMath
import app.util.DateUnit
import alertdialog.PaymentFragment
import app.conditions.ConditionAlertFragment
import app.ui.click.PaymentConfirmClick
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardConfirmFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.viewmodel.ProviderListItem
import com.flexsave.fismobile.R
import java.io.Serializable
import java.util.Locale
import zenvilio.PrescriptionMode
import dependent.DependentEditorFragment

/**
 * The casts happen inside onClick, so a code paired with the wrong object type is not caught when
 * the listener is built; it throws a ClassCastException on the first click instead.
 */
class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    // kind selects the click handler; target is the screen that handler works on.
    override fun onClick(view: View) {
        // Branches share no state. Each reads what it needs from its own screen, and from the
        // clicked view's tag where noted, at the moment of the click.
        when (kind) {
            // Codes 0 and 1 hand off to the activity's own back handling, so what happens depends
            // on how that activity overrides it.
            0 -> {
                val activity = target as ActivityLogin
                activity.onBackPressed()
            }
            1 -> {
                val activity = target as ActivityOnboarding
                activity.onBackPressed()
            }
            2 -> {
                val fragment = target as AutoPaymentFragment
                val account = fragment.viewModel.account
                // Checked maps to OPT_IN. Unchecked maps to OPT_OUT, and so does a missing binding
                // or toggle, because a null compared with true is false.
                val updateAction = UpdateAutoPaymentAction(
                    fragment.viewModel,
                    account,
                    if (fragment.binding?.toggle?.isChecked == true) AutoPaymentType.OPT_IN else AutoPaymentType.OPT_OUT,
                )
                // The action runs on saveResult in the view model's uiScope, so its outcome is
                // delivered through that holder rather than returned here.
                fragment.viewModel.saveResult.launch(fragment.viewModel.uiScope, updateAction)
            }
            3 -> {
                val fragment = target as AutoReimbursementFragment
                val viewModel = fragment.viewModel
                // Checked selects MYSELF. Unchecked, or a null binding or toggle, selects
                // PROVIDER.
                val updateAction = UpdateAutoReimbursementAction(
                    fragment.viewModel,
                    viewModel.account,
                    if (fragment.binding?.toggle?.isChecked == true) AutoReimbursementType.MYSELF else AutoReimbursementType.PROVIDER,
                )
                // The outcome of this update is published through the view model's deleteResult
                // holder.
                fragment.viewModel.deleteResult.launch(fragment.viewModel.uiScope, updateAction)
            }
            4 -> {
                val fragment = target as AccountContributionsFragment
                // The event is tracked before navigation, so it is recorded even if the navigate
                // call then fails.
                fragment.requireBaseActivity().eventTracker.track(ObserverEvent.OPEN_CONTRIBUTION_GRAPH)
                // The arguments carry the fragment's account, null and false, and toBundle turns
                // them into the Bundle the graph destination reads.
                fragment.navigate(
                    R.id.make_contribution_graph,
                    MakeContributionFragmentArgs(fragment.account, null, false).toBundle(),
                )
            }
            5 -> {
                val fragment = target as InvestmentsFragment
                val account = fragment.accountLazy.value
                val bundle = Bundle()
                // The checks test the Account class itself, not the instance, so the same branch
                // runs on every click. If Account is neither Parcelable nor Serializable, no
                // "accounts" entry is written and the destination receives only "pendingtrans".
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putParcelable("accounts", account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putSerializable("accounts", account as Serializable?)
                }
                // The pending total is passed as text through toString, so the destination has to
                // read it back from a string.
                bundle.putString("pendingtrans", fragment.pendingTotal.toString())
                fragment.navigate(
                    R.id.transfer_to_investment_fragment,
                    bundle,
                )
            }
            6 -> {
                val fragment = target as AccountActivityDetailsFragment
                // Both flags passed to showPreview are false.
                fragment.showPreview(false, false)
            }
            7 -> {
                val fragment = target as WithdrawalAccountFragment
                fragment.editWithdrawalAccount()
            }
            8 -> {
                val fragment = target as CredentialLoginFragment
                val viewModel = fragment.viewModelLazy.value
                // The credentials are saved before the permission check, so they persist whether
                // or not biometric permission is granted. A null password is stored as an empty
                // string.
                CredentialStore.saveUserCredentials(
                    context = fragment.requireContext(),
                    id = viewModel.username.getTrimmedOrEmpty(),
                    credentials = InternalCredentials(viewModel.password.get() ?: ""),
                    rememberUsername = true,
                )
                // If USE_BIOMETRIC is not yet granted, a permission request is issued with request
                // code 801, and the activity's permission-result handling must match that code. In
                // that path the success callback is not invoked here. When the permission is
                // already granted, the callback runs if one is set.
                if (ContextCompat.checkSelfPermission(fragment.requireBaseActivity(), Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        fragment.requireBaseActivity(),
                        arrayOf(Manifest.permission.USE_BIOMETRIC),
                        801,
                    )
                } else if (fragment.successCallback != null) {
                    fragment.successCallback?.invoke()
                }
                // The dialog is dismissed on both paths. Because the permission request is
                // asynchronous, the dialog closes before the user answers it.
                fragment.dismiss()
            }
            9 -> {
                val fragment = target as ReportLostStolenCardFragment
                fragment.requireBaseActivity().onBackPressed()
            }
            10 -> {
                val fragment = target as RequestCardConfirmFragment
                // The clicked view's tag carries the grid item the user picked.
                val tag = view.tag
                val cardRequestViewModel = fragment.accountViewModel
                val account = cardRequestViewModel.selectedAccount
                // Tracking happens before the checks below, so the event is recorded even when
                // nothing else happens.
                fragment.requireBaseActivity().eventTracker.track(ObserverEvent.CONFIRM_CARD_REQUEST)
                // With no selected account, or a tag that is not a GridSelectableView.Item, the
                // click does nothing beyond the tracked event.
                if (tag is GridSelectableView.Item && account != null) {
                    // The item's value is cast to Boolean, so a non-Boolean value throws here.
                    // True navigates to the cards screen and false goes back.
                    if (tag.value as Boolean) {
                        println("Creating card for:" + account.flexKey)
                        fragment.navigate(R.id.cards_fragment)
                    } else {
                        fragment.requireBaseActivity().onBackPressed()
                    }
                    // The selection is cleared after either outcome, so the next visit starts with
                    // nothing selected.
                    fragment.accountViewModel.selectedAccount = null
                }
            }
            11 -> {
                val fragment = target as ContributionPreviewFragment
                val viewModel = fragment.viewModel
                // If the contribution's account observable holds null, onClick returns at this
                // point and nothing is launched.
                val account = viewModel.newContribution.account.get() ?: return
                val contributionAction = ContributionPreviewAction(
                    viewModel,
                    account,
                )
                viewModel.contributionStatus.launch(viewModel.uiScope, contributionAction)
            }
            12 -> {
                val fragment = target as MakeContributionFragment
                val viewModel = fragment.viewModel
                val contributionDate = viewModel.newContribution.contributionDate.get()
                // isValid starts as true. A null contribution date, null bounds, a null earliest
                // contribution date, or a null date inside it therefore skip every check and go
                // straight on to the preview.
                var isValid = true
                if (contributionDate != null) {
                    // Current-year contributions are checked against the allowed range. Every
                    // other year is checked by isInPreviousYear.
                    if (viewModel.newContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                        val currentYearRange = viewModel.dateBounds?.currentYearRange
                        val dateBounds = viewModel.dateBounds
                        if (dateBounds != null) {
                            val earliestContributionDate = dateBounds.earliestContributionDate
                            if (earliestContributionDate != null) {
                                val localDate = earliestContributionDate.bound.date
                                if (localDate != null) {
                                    // A null or empty range leads to the else branch. For example,
                                    // a non-empty range that does not contain the chosen date
                                    // shows an error built from the formatted earliest date and
                                    // range end, and each of these falls back to an empty string
                                    // when formatting returns null.
                                    if (currentYearRange != null && !currentYearRange.isEmpty()) {
                                        if (!currentYearRange.contains(contributionDate)) {
                                            val requireBaseActivity = fragment.requireBaseActivity()
                                            val formatter = DateFormatter.instance
                                            val string = formatter.format(localDate) ?: ""
                                            val string2 = currentYearRange.endInclusive?.let { formatter.format(it) } ?: ""
                                            requireBaseActivity.showError(
                                                fragment.getString(R.string.contribution_make_contribution_current_year_err, string, string2)
                                            )
                                            isValid = false
                                        }
                                    } else {
                                        // A null or empty current-year range always blocks the
                                        // preview with its own error message.
                                        val requireBaseActivity2 = fragment.requireBaseActivity()
                                        val string = fragment.getString(R.string.contribution_make_contribution_dates_range_is_empty)
                                        requireBaseActivity2.showError(string)
                                        isValid = false
                                    }
                                }
                            }
                        }
                    } else {
                        // The date is combined with START_OF_DAY before the previous-year check.
                        // On failure, the error shows the date as month, day and four-digit year
                        // separated by slashes, using the US locale.
                        isValid = viewModel.isInPreviousYear(DateMath.combine(contributionDate, DateUnit.START_OF_DAY))
                        if (!isValid) {
                            fragment.requireBaseActivity().showError(
                                fragment.getString(
                                    R.string.contribution_make_contribution_prior_date_err, DateFormatHolder.create("MM/dd/yyyy", Locale.US).format(
                                        contributionDate,
                                    )
                                )
                            )
                        }
                    }
                }
                // Tracking and navigation only run when no check above cleared isValid.
                if (isValid) {
                    fragment.requireBaseActivity().eventTracker.track(ObserverEvent.CONTRIBUTION_PREVIEW)
                    fragment.navigate(R.id.contribution_preview_fragment)
                }
            }
            13 -> {
                val fragment = target as DependentEditorFragment
                val viewModel = fragment.viewModel
                // The flag is true only when the container is visible and the toggle is checked. A
                // null binding, container or toggle makes it false.
                val isValid2 = (
                    fragment.binding?.container?.visibility == View.VISIBLE
                        && fragment.binding?.toggle?.isChecked == true
                    )
                val heading = viewModel.heading
                val navigation2 = fragment.navigation
                // A null navigation falls back to an empty list, and the save is still launched.
                val items = navigation2?.items ?: emptyList()
                // The save action is launched on the heading holder in uiScope, and its result is
                // observed there.
                heading.launch(
                    viewModel.uiScope,
                    SaveDependentsAction(viewModel, items, isValid2),
                )
            }
            14 -> {
                val dialogFragment = target as PaymentFragment
                dialogFragment.dismiss()
            }
            15 -> {
                val fragment = target as DrugSearchResultsFragment
                fragment.navigate(R.id.goodbuy_saving_card_fragment)
            }
            16 -> {
                val fragment = target as EligibleExpensesFragment
                val eligibleExpensesBinding = fragment.binding
                 ?: return
                // The count is 0 when the spinner or its adapter is null. The cast expects either
                // an ExpenseSpinnerAdapter or null, and any other adapter type throws.
                val count = (eligibleExpensesBinding.spinner?.adapter as ExpenseSpinnerAdapter?)?.items?.size ?: 0
                // The spinner is only opened when there is more than one item. With a single item
                // there is nothing to choose, so the click is ignored.
                if (count > 1) {
                    fragment.binding?.spinner?.performClick()
                }
            }
            17 -> {
                val fragment = target as GoodBuySavingCardFragment
                fragment.navigate(R.id.medicine_cabinet_graph)
            }
            18 -> {
                val fragment = target as FeedbackFragment
                val viewModel2 = fragment.viewModel
                val submitFeedbackAction = SubmitFeedbackAction(
                    viewModel2,
                    fragment.binding?.input?.text?.toString() ?: "",
                )
                // This holder starts the action with execute rather than launch.
                viewModel2.submitter.execute(viewModel2.uiScope, submitFeedbackAction)
            }
            19 -> {
                val fragment = target as AddPrescriptionFragment
                // The event data is read at click time: price, the drug's ndc (null when no drug
                // is set) and days supply.
                fragment.requireBaseActivity().eventTracker.track(
                    ObserverEvent.SAVE_PRESCRIPTION,
                    PrescriptionEventData(
                        fragment.viewModel.cabinetPrescription.prescriptionPrice.get(),
                        fragment.viewModel.cabinetPrescription.prescriptionDrug.get()?.ndc,
                        fragment.viewModel.cabinetPrescription.prescriptionDays.get(),
                    )
                )
                fragment.navigate(R.id.medicine_cabinet_fragment)
            }
            20 -> {
                val fragment = target as PharmacyNameSearchFragment
                // The clicked view's tag must hold a ProviderListItem, otherwise the cast throws.
                val target2 = view.tag as ProviderListItem

                val eventTracker = fragment.requireBaseActivity().eventTracker
                val selectPharmacy = ObserverEvent.SELECT_PHARMACY
                val value = target2.latitude.value
                val value2 = target2.longitude.value

                val eventTracker2 = fragment.requireBaseActivity().eventTracker
                val instance2 = eventTracker2.screens
                val screenList2 = instance2.screenList
                val linkedList = screenList2
                // Entry before the last one in the screen history, if any
                val screenEntry = linkedList.getOrNull(linkedList.lastIndex - 1)
                // The third field of the event data is passed as null.
                val providerSearchEventData = ProviderSearchEventData(value, value2, null, screenEntry)
                eventTracker.trackSearch(selectPharmacy, providerSearchEventData)
                // The selection is stored in the shared view model before going back, so the
                // previous screen can read it when it resumes.
                fragment.providerSearchViewModel.selected.set(target2)
                fragment.requireBaseActivity().onBackPressed()
            }
            21 -> {
                val fragment = target as PrescriptionDetailsFragment
                val prescription = fragment.viewModel.selectedPrescription
                // With no selected prescription, the cabinet prescription is left unchanged, but
                // the event is still tracked and navigation still happens.
                if (prescription != null) {
                    val cabinetPrescription = fragment.viewModel.cabinetPrescription
                    // The mode is set to MODIFY, and the fields are filled from the selected
                    // prescription so the add screen opens pre-populated.
                    cabinetPrescription.actionMode = PrescriptionMode.MODIFY
                    cabinetPrescription.prescriptionDrug.set(prescription.drug)
                    // Days supply is stored as text.
                    cabinetPrescription.prescriptionDays.set(prescription.daysSupply.toString())
                    // A null price is stored as 0.0.
                    cabinetPrescription.prescriptionPrice.set(prescription.price ?: 0.0)
                    val type = prescription.drug?.type
                    // The type matches when it starts with "Generic" in any letter case, so
                    // "generic tablet" gives true. A null drug or type gives false.
                    cabinetPrescription.isGenericDrug.set(type?.startsWith("Generic", true) == true)
                    cabinetPrescription.prescriptionId = prescription.id
                }
                fragment.requireBaseActivity().eventTracker.track(ObserverEvent.EDIT_PRESCRIPTION)
                fragment.navigate(R.id.add_prescription_fragment)
            }
            22 -> {
                val dialogFragment = target as AlmostDoneDialogFragment
                // Codes 22 and 23 both leave the screen by popping the navigation back stack.
                dialogFragment.findNavController().popBackStack()
            }
            23 -> {
                val fragment = target as ConditionAlertFragment
                fragment.findNavController().popBackStack()
            }
            24 -> {
                val fragment = target as OnboardingZenviLioPrompt
                // Continuing is handed to viewModelLazy along with this fragment's nav controller,
                // which decides the next destination.
                fragment.viewModelLazy.onContinue(fragment.findNavController())
            }
            25 -> {
                val fragment = target as OnboardingReimbursementFragment
                // Onboarding continues through the reimbursement view model, which receives the
                // nav controller.
                fragment.reimbursementViewModel.onContinue(fragment.findNavController())
            }
            26 -> {
                val fragment = target as NorveLioFragment
                // A fresh amount state is built from the current balance due before navigating, so
                // the pay screen starts from that balance.
                fragment.repaymentViewModel.amountState = NorveLioViewModel.RepaymentAmountState(fragment.repaymentViewModel.balanceDue)
                fragment.navigate(R.id.repayment_pay)
            }
            27 -> {
                val fragment = target as NorveLioPayFragment
                // The mode is forced to FULL first, so confirmPayment receives FULL together with
                // the amount state's selected amount. PaymentConfirmClick wraps the fragment as
                // the confirm handler.
                fragment.viewModel.amountState.mode = NorveLioViewModel.RepaymentAmountState.PaymentMode.FULL
                fragment.confirmPayment(
                    fragment.viewModel.amountState.mode,
                    fragment.viewModel.amountState.selectedAmount,
                    PaymentConfirmClick(fragment),
                )
            }
            28 -> {
                val fragment = target as NorveLioPayPreviewFragment
                val viewModel = fragment.viewModelLazy.value
                // TRANSACTION mode submits by transactions, and every other mode submits by
                // amount. Both run on submitState in viewModelScope, and the lambda ignores its
                // second parameter.
                if (viewModel.amountState.mode == NorveLioViewModel.RepaymentAmountState.PaymentMode.TRANSACTION) {
                    viewModel.submitState.execute(viewModel.viewModelScope) { userInfo, _ -> viewModel.submitByTransactions(userInfo) }
                } else {
                    viewModel.submitState.execute(viewModel.viewModelScope) { userInfo, _ -> viewModel.submitByAmount(userInfo) }
                }
            }
            else -> {
                // Every code not listed above, including negative numbers and anything above 28,
                // lands here and is cast to AddEmailAddressFragment.
                val fragment = target as AddEmailAddressFragment
                // Continuing is delegated to the activity-level view model with this fragment's
                // nav controller.
                fragment.activityViewModel.onContinue(fragment.findNavController())
            }
        }
    }

}
