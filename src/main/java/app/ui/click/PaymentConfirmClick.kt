package app.ui.click

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment

/**
 * Runs when the user confirms paying the full balance: shows [fragment]'s payment for review, whose
 * Pay submits it.
 */
class PaymentConfirmClick(private val fragment: NorveLioPayFragment) : () -> Unit {
    override fun invoke() {
        fragment.preview()
    }
}
