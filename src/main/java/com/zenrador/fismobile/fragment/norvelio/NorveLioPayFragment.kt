package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import alertdialog.AlertDialogFragment
import app.accountactivity.calc.formatBankAccount
import app.callbacks.ClickDispatcher
import app.common.MoneyFormatter
import app.common.NavigationUtils
import app.norvelio.NorveLioViewModel
import app.norvelio.NorveLioViewModel.RepaymentAmountState.PaymentMode
import app.norvelio.loadPayFormData
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Online repayment (R.id.repayment_pay): shows the balance due and the bank account the repayment
 * is drawn from; the user pays the full balance, another amount (more than zero, at most the
 * balance due) or the transactions they select (at least one), each through the preview
 * (R.id.online_repayment_pay_preview_fragment). Without a usable bank account the user is offered
 * to add one in the profile (NorveLioPayNavigationLambda).
 */
class NorveLioPayFragment : Fragment() {

    /** Shared with the other repayment screens through the hosting activity. */
    val viewModel: NorveLioViewModel by sharedViewModel()

    private var root: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh amount state seeded with the balance due, as the repayment screen's pay action
        // (ClickDispatcher 26) makes it.
        viewModel.amountState = NorveLioViewModel.RepaymentAmountState(viewModel.balanceDue)
        // A repayment submitted earlier is not this one's: the preview acts only on the next result.
        viewModel.submitState.forgetResult()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_online_repayment_pay, container, false).also { root = it }

    override fun onDestroyView() {
        root = null
        super.onDestroyView()
    }

    private fun <T : View> view(id: Int): T? = root?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = viewModel.amountState
        view<TextView>(R.id.repayment_pay_balance)?.text =
            getString(R.string.online_repayment_balance_due, MoneyFormatter.formatCurrency(state.fullAmount))
        view<View>(R.id.repayment_pay_full)?.setOnClickListener(ClickDispatcher(27, this))

        // The amount typed is the part amount; text that is no number leaves it empty.
        view<EditText>(R.id.repayment_pay_amount)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                state.partAmountState.valueHolder.set(s?.toString()?.trim()?.removePrefix("$")?.toDoubleOrNull())
            }
        })
        view<View>(R.id.repayment_pay_amount_preview)?.setOnClickListener {
            state.mode = PaymentMode.PART
            if (state.partAmountState.isValid()) preview() else showError(R.string.online_repayment_valid_warning)
        }
        view<View>(R.id.repayment_pay_transactions_preview)?.setOnClickListener {
            state.mode = PaymentMode.TRANSACTION
            if (state.activityState.selectedItems.isNotEmpty()) preview() else showError(R.string.online_repayment_select_transaction)
        }

        val activity = NavigationUtils.baseActivity(this)
        // The form loaded for an earlier view (and its bank warning) is not shown again: the load
        // below publishes this one.
        viewModel.payFormModel.forgetResult()
        viewModel.payFormModel.observe(
            viewLifecycleOwner,
            { form ->
                view<TextView>(R.id.repayment_pay_avoid_overpayment)?.text = form?.avoidOverpaymentText
                showTransactions(form?.accountActivity.orEmpty())
                val bankAccount = form?.bankAccount
                if (bankAccount == null) {
                    view<TextView>(R.id.repayment_pay_bank_account)?.setText(R.string.online_repayment_bank_warning)
                    activity.showDialog(
                        AlertDialogFragment.newInstance(
                            getString(R.string.online_repayment_bank_warning),
                            null,
                            arrayOf(getString(R.string.cancel), getString(R.string.online_repayment_add_bank_account)),
                            listener = { which -> NorveLioPayNavigationLambda(this).invoke(which) }
                        ),
                        true
                    )
                } else {
                    view<TextView>(R.id.repayment_pay_bank_account)?.text = bankAccount.formatBankAccount(requireContext())
                }
            },
            activity::showSpinner,
            activity::hideSpinner,
            { error -> activity.handleApiError(error, null) }
        )
        viewModel.payFormModel.load(viewModel.viewModelScope) { userInfo, scope -> viewModel.loadPayFormData(userInfo, scope) }
    }

    /** One check box per transaction with an amount still due; checking one selects it for repayment. */
    private fun showTransactions(items: List<com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem>) {
        val list = view<LinearLayout>(R.id.repayment_pay_transactions) ?: return
        val selected = viewModel.amountState.activityState.selectedItems
        selected.clear()
        list.removeAllViews()
        items.filter { it.amounts != null && it.amounts.balanceDue > 0 }.forEach { item ->
            list.addView(CheckBox(list.context).apply {
                text = getString(R.string.online_repayment_transaction_due, item.description.orEmpty(),
                    MoneyFormatter.formatCurrency(item.amounts.balanceDue))
                setOnCheckedChangeListener { _, checked -> if (checked) selected.add(item) else selected.remove(item) }
            })
        }
    }

    private fun showError(message: Int) {
        view<TextView>(R.id.repayment_pay_error)?.apply {
            setText(message)
            visibility = View.VISIBLE
        }
    }

    /** Shows the payment of the chosen mode and amount for review. */
    fun preview() {
        view<View>(R.id.repayment_pay_error)?.visibility = View.GONE
        viewModel.amountState.amountText = MoneyFormatter.formatCurrency(viewModel.amountState.selectedAmount)
        NavigationUtils.navigate(this, R.id.online_repayment_pay_preview_fragment)
    }

    /**
     * Asks the user to confirm paying [amount] (in [mode]) from the form's bank account; [onConfirm]
     * runs when they accept.
     */
    fun confirmPayment(mode: PaymentMode, amount: Double, onConfirm: () -> Unit) {
        val amountText = MoneyFormatter.formatCurrency(amount)
        viewModel.amountState.amountText = amountText
        viewModel.amountState.mode = mode
        NavigationUtils.baseActivity(this).showDialog(
            AlertDialogFragment.newInstance(
                getString(R.string.online_repayment_confirm_message, amountText),
                getString(R.string.online_repayment_confirm_title),
                arrayOf(getString(R.string.cancel), getString(R.string.submit)),
                listener = { which -> if (which == CONFIRM) onConfirm() }
            ),
            true
        )
    }

    private companion object {
        const val CONFIRM = 1
    }
}
