package app.ui.cardview

import com.zenrador.fismobile.repository.model.transaction.Transaction

/**
 * Orders transactions newest first; transactions without a date go last.
 */
class ItemWrapper : Comparator<Transaction> {
    override fun compare(a: Transaction, b: Transaction): Int {
        val first = a.date
        val second = b.date
        return when {
            first == null && second == null -> 0
            first == null -> 1
            second == null -> -1
            else -> second.compareTo(first)
        }
    }
}
