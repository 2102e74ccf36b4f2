package app.ui.click

import androidx.lifecycle.viewModelScope
import app.norvelio.submitByAmount
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment

/**
 * Runs when the user confirms a repayment: submits the chosen amount of [fragment]'s payment.
 */
class PaymentConfirmClick(private val fragment: NorveLioPayFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.submitState.execute(viewModel.viewModelScope) { userInfo, _ -> viewModel.submitByAmount(userInfo) }
    }
}
