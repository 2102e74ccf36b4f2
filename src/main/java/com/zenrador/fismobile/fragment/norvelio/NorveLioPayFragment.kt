package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import app.norvelio.loadPayFormData
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Online repayment (R.id.repayment_pay): shows the balance due and the bank account the repayment
 * is drawn from, and pays the full balance after a confirmation. Without a usable bank account the
 * user is offered to add one in the profile (NorveLioPayNavigationLambda).
 */
class NorveLioPayFragment : Fragment() {

    /** Shared with the other repayment screens through the hosting activity. */
    val viewModel: NorveLioViewModel by sharedViewModel()

    private var balanceText: TextView? = null
    private var bankAccountText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_online_repayment_pay, container, false) as LinearLayout
        val context = root.context
        balanceText = TextView(context).also { root.addView(it) }
        bankAccountText = TextView(context).also { root.addView(it) }
        root.addView(Button(context).apply {
            setText(R.string.online_repayment_pay_full_balance)
            setOnClickListener(ClickDispatcher(27, this@NorveLioPayFragment))
        })
        return root
    }

    override fun onDestroyView() {
        balanceText = null
        bankAccountText = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        balanceText?.text = MoneyFormatter.formatCurrency(viewModel.amountState.fullAmount)
        val activity = NavigationUtils.baseActivity(this)

        viewModel.payFormModel.observe(
            viewLifecycleOwner,
            { form ->
                val bankAccount = form?.bankAccount
                if (bankAccount == null) {
                    bankAccountText?.setText(R.string.online_repayment_bank_warning)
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
                    bankAccountText?.text = bankAccount.formatBankAccount(requireContext())
                }
            },
            activity::showSpinner,
            activity::hideSpinner,
            { error -> activity.handleApiError(error, null) }
        )
        viewModel.submitState.observe(
            viewLifecycleOwner,
            { NavigationUtils.navigate(this, R.id.online_repayment_pay_success_fragment) },
            activity::showSpinner,
            activity::hideSpinner,
            { error -> activity.handleApiError(error, null) }
        )
        viewModel.payFormModel.load(viewModel.viewModelScope) { userInfo, scope -> viewModel.loadPayFormData(userInfo, scope) }
    }

    /**
     * Asks the user to confirm paying [amount] (in [mode]) from the form's bank account; [onConfirm]
     * runs when they accept.
     */
    fun confirmPayment(mode: NorveLioViewModel.RepaymentAmountState.PaymentMode, amount: Double, onConfirm: () -> Unit) {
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
