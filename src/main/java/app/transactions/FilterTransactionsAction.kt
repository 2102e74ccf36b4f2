package app.transactions

import app.ui.cardview.TransactionAdapter
import com.zenrador.fismobile.repository.model.transaction.Transaction

/**
 * Search of the transactions list: the text typed in the search field, for [adapter]. A
 * transaction matches when its description, claimant, claim id or type description contains the
 * text, ignoring case; blank text matches every transaction.
 */
class FilterTransactionsAction(val adapter: TransactionAdapter, val query: String) {

    fun matches(transaction: Transaction): Boolean {
        val text = query.trim()
        if (text.isEmpty()) return true
        return listOf(
            transaction.description,
            transaction.claimant,
            transaction.claimId,
            transaction.typeDescription
        ).any { it?.contains(text, ignoreCase = true) == true }
    }

    /** The transactions of [transactions] that match. */
    fun apply(transactions: List<Transaction>): List<Transaction> = transactions.filter(::matches)
}
