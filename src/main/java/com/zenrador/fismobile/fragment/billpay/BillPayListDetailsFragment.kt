/*
 * Shows the details of the bill-pay item held in the shared view model's pendingPayment and lets a
 * scheduled one be cancelled. onCreateView binds the payment to the layout. onViewCreated then
 * clears any old cancel result and observes cancelStatus: success navigates back, and failure
 * hides the spinner and shows an error. It next builds an ordered label-to-value map of the
 * payment's present fields, adds one DetailsRow per non-blank value, and wires the cancel menu
 * item to a No/Yes dialog. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import actions.MenuAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.billpay.BillPayListViewModel
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import com.zenrador.fismobile.view.common.DetailsRow
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.common.observe
import app.databinding.FragmentBillPayItemDetailsBinding
import details.DetailsMapper
import app.dates.DateFormats
import menu.MenuItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.UiUtils
import app.accountactivity.calc.ensureNotBlank

class BillPayListDetailsFragment : Fragment() {
    // Shared with the hosting activity
    val viewModel: BillPayListViewModel by sharedViewModel()

    /**
     * Null outside the view's lifetime, so every later use goes through a safe call and does
     * nothing once the view is gone.
     */
    private var binding: FragmentBillPayItemDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View =
        FragmentBillPayItemDetailsBinding.inflate(inflater, container, false).apply {
            binding = this
            // The payment is read once, at inflation; a later change to pendingPayment is not
            // rebound by this fragment.
            payment = viewModel.pendingPayment
        }.root

    override fun onDestroyView() {
        // Cleared before calling super so the fragment keeps no reference to a destroyed view.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A cancel done earlier (from the list) is not this payment's.
        viewModel.cancelStatus.forgetResult()
        // The loading callback is the base activity's showSpinner, looked up at this point; the
        // error path must hide the spinner itself before showing the error.
        viewModel.cancelStatus.observe(
            owner = viewLifecycleOwner,
            observer = { NavigationUtils.navigateBack(this) },
            showLoading = NavigationUtils.getBaseActivity(this)::showSpinner,
            onError = { e ->
                NavigationUtils.getBaseActivity(this).hideSpinner()
                NavigationUtils.getBaseActivity(this).showError(e, null)
                ensureNotBlank("Error cancelling payment: $e")
            },
        )

        //Add horizontal menu bar for payment cancellation
        if (viewModel.pendingPayment?.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED) {
            // Only a SCHEDULED item gets the cancel entry, so the cancel dialog below is reached
            // from this menu only for scheduled payments.
            binding?.menuView?.setMenuItems(
                finalDetails = true,
                menuItems = listOf(
                    MenuAction.CANCEL_BILL_PAY.let { action -> MenuItem(action.titleRes, action.iconRes, action) })
            )
        }

        //We set the data received here into the list
        LinkedHashMap<String, String>().apply {
            // The LinkedHashMap keeps insertion order, so rows appear in the order of these puts.
            // If pendingPayment is null the map stays empty and no rows are added. Entries whose
            // value is blank, such as an empty payee, are dropped by the filter after the map is
            // built.
            viewModel.pendingPayment?.let {
                it.nextRunDate
                    ?.let { date -> DateFormats.formatter.format(date) }
                    ?.let { date -> put(getString(R.string.bill_pay_next_payment), date) }

                it.payee?.let { payee -> put(getString(R.string.bill_pay_payee), payee) }

                it.type
                    ?.let { type ->
                        when (type) {
                            // Only these two types get a label; any other non-null type adds no
                            // row.
                            RecurringClaimType.HSA_ONLINE_PAYMENT, RecurringClaimType.RECURRING_CLAIM ->
                                DetailsMapper.getPaymentTypeResource(type)
                            else -> null
                        }
                    }
                    ?.let { typeRes -> put(getString(R.string.bill_pay_payment_type), getString(typeRes)) }

                when (it.frequencyType) {
                    FrequencyType.DAILY -> R.string.bill_pay_payment_occurrence_daily
                    // WEEKLY and BIWEEKLY share one string, so a biweekly payment reads the same
                    // as a weekly one. A null or unlisted frequency yields null and adds no row.
                    FrequencyType.WEEKLY, FrequencyType.BIWEEKLY -> R.string.bill_pay_payment_occurrence_weekly
                    FrequencyType.BIMONTHLY -> R.string.bill_pay_payment_occurrence_bimonthly
                    FrequencyType.MONTHLY -> R.string.bill_pay_payment_occurrence_monthly
                    FrequencyType.QUARTERLY -> R.string.bill_pay_payment_occurrence_quarterly
                    FrequencyType.YEARLY -> R.string.bill_pay_payment_occurrence_yearly
                    FrequencyType.SEMIMONTHLY -> R.string.bill_pay_payment_occurrence_semimonthly
                    FrequencyType.ONCE -> R.string.bill_pay_payment_occurrence_once
                    else -> null
                }?.let { recurrenceRes -> put(getString(R.string.bill_pay_recurrence), getString(recurrenceRes)) }

                // Only a positive count is shown: 3 adds a row reading "3", while 0, a negative
                // number or null adds nothing.
                it.remainingNumRecurrences.let { remainingRecurrences ->
                    if (remainingRecurrences != null && remainingRecurrences > 0) {
                        put(
                            getString(R.string.bill_pay_remaining_payments),
                            remainingRecurrences.toString()
                        )
                    }
                }

                it.acctTypeDesc?.let { account -> put(getString(R.string.bill_pay_account), account) }

                it.scc?.let { scc -> put(getString(R.string.bill_pay_scc), scc) }
            }
        }
            .filter { (_, v) -> v.isNotBlank() }
            .forEach { (label, value) ->
                val margin =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // The same dimension gives each row a top margin and equal top and bottom padding.
                val marginSize = resources.getDimensionPixelSize(R.dimen.margin)
                margin.setMargins(0, marginSize, 0, 0)
                binding
                    ?.detailsContainer
                    ?.addView(
                        DetailsRow(NavigationUtils.getBaseActivity(this)).apply {
                            // The label is the localized string used as the map key, and the value
                            // is the formatted field.
                            this.label = label
                            this.value = value
                            setPadding(0, marginSize, 0, marginSize)
                        },
                        margin
                    )
            }

        // Any action other than CANCEL_BILL_PAY is ignored.
        binding?.menuView?.setOnItemSelectedListener { item ->
            when (item.action) {
                // The options are listed No first, then Yes. The chosen index is passed to a
                // BillPayListDetailsPaymentLambda created for this fragment.
                MenuAction.CANCEL_BILL_PAY ->
                    UiUtils.showListDialog(
                        this@BillPayListDetailsFragment,
                        message = R.string.bill_pay_cancel_confirm_description,
                        title = R.string.bill_pay_cancel_confirm_title,
                        items = intArrayOf(R.string.no, R.string.yes),
                        onFinishDialog = { which -> BillPayListDetailsPaymentLambda(this@BillPayListDetailsFragment).invoke(which) }
                    )
                else -> Unit
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
