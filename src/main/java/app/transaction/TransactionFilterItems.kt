package app.transaction

import app.filter.FilterItem
import app.filter.FilterSource
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import java.util.Calendar

/*
 * Entries of the transaction filter groups built from a loaded list (see LoadTransactionsCoroutine).
 * An entry's value is set while it is checked; an unset (null or false) entry lets every
 * transaction pass.
 */

/** Lets through the transactions of [type]. */
class TypeSource(@JvmField val type: TransactionType) : FilterSource<Transaction, Any> {
    override fun matches(item: Transaction, value: Any?): Boolean =
        value == null || value == false || item.transactionType == type
}

/** Lets through the transactions dated in [year]. */
class YearSource(@JvmField val year: Int) : FilterSource<Transaction, Any> {
    override fun matches(item: Transaction, value: Any?): Boolean =
        value == null || value == false || item.formatCursor(Calendar.getInstance()) == year
}

/** Lets through the transactions in [status]. */
class StatusSource(@JvmField val status: TransactionStatus?) : FilterSource<Transaction, Any> {
    override fun matches(item: Transaction, value: Any?): Boolean =
        value == null || value == false || item.status == status
}

/** The entry of one year, titled with the year, e.g. "2023". */
class YearItem(@JvmField val year: Int) : FilterItem(year.toString(), YearSource(year))

/**
 * The entry of one status, titled with its name in words, e.g. "Insufficient documentation" for
 * INSUFFICIENT_DOCUMENTATION ("Unknown" for a missing status).
 */
class StatusItem(@JvmField val status: TransactionStatus?) : FilterItem(titleOf(status), StatusSource(status)) {
    private companion object {
        fun titleOf(status: TransactionStatus?): String =
            (status ?: TransactionStatus.UNKNOWN).name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
    }
}

/** The entry of one transaction type, with its [title] in words. */
class TypeItem(title: String, source: TypeSource) : FilterItem(title, source)
