package app.ui.click

import app.lifecycle.uiScope
import app.norvelio.SubmitByAmount
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment

/**
 * Runs when the user confirms a repayment: submits the chosen amount of [fragment]'s payment.
 */
class PaymentConfirmClick(private val fragment: NorveLioPayFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.submitState.launch(viewModel.uiScope, SubmitByAmount(viewModel))
    }
}
