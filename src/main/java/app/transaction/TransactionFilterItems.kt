package app.transaction

import app.filter.CheckboxItem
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
class TypeSource(@JvmField val type: TransactionType) : FilterSource<Transaction, Boolean> {
    override fun matches(item: Transaction, value: Boolean?): Boolean =
        value == null || value == false || item.transactionType == type
}

/** Lets through the transactions dated in [year]. */
class YearSource(@JvmField val year: Int) : FilterSource<Transaction, Boolean> {
    override fun matches(item: Transaction, value: Boolean?): Boolean =
        value == null || value == false || item.formatCursor(Calendar.getInstance()) == year
}

/** Lets through the transactions in [status]. */
class StatusSource(@JvmField val status: TransactionStatus?) : FilterSource<Transaction, Boolean> {
    override fun matches(item: Transaction, value: Boolean?): Boolean =
        value == null || value == false || item.status == status
}

/** The entry of one year, titled with the year, e.g. "2023" (a checkbox of the filter dialog). */
fun YearItem(year: Int): CheckboxItem<Transaction> = CheckboxItem(year.toString(), YearSource(year))

/**
 * The entry of one status, titled with its name in words, e.g. "Insufficient documentation" for
 * INSUFFICIENT_DOCUMENTATION ("Unknown" for a missing status).
 */
fun StatusItem(status: TransactionStatus?): CheckboxItem<Transaction> =
    CheckboxItem((status ?: TransactionStatus.UNKNOWN).name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }, StatusSource(status))

/** The entry of one transaction type, with its [title] in words. */
fun TypeItem(title: String, source: TypeSource): CheckboxItem<Transaction> = CheckboxItem(title, source)
