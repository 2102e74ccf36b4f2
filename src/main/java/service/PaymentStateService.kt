package service

/**
 * The state of the payment the user is putting together across the payment screens: the bank
 * account, the amount, and whether it was submitted. One instance lives for the app's lifetime.
 */
class PaymentStateService {

    /** What is known of the payment so far. */
    data class PaymentState(
        val bankAccountKey: String? = null,
        val amount: Double = 0.0,
        val submitted: Boolean = false
    )

    @Volatile
    var state: PaymentState = PaymentState()
        private set

    fun selectBankAccount(bankAccountKey: String?) {
        state = state.copy(bankAccountKey = bankAccountKey, submitted = false)
    }

    fun setAmount(amount: Double) {
        state = state.copy(amount = amount, submitted = false)
    }

    /** True when a bank account and a positive amount are chosen. */
    val isComplete: Boolean
        get() = state.bankAccountKey != null && state.amount > 0.0

    fun markSubmitted() {
        state = state.copy(submitted = true)
    }

    /** Starts over, as after a finished or abandoned payment. */
    fun reset() {
        state = PaymentState()
    }
}
