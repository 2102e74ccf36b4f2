/*
 * Loads transactions for the view model's current filter parameters. It then builds year, type and
 * status filter groups from the values present in the result and passes them to the view model
 * before returning the list. Each group lists each distinct value once, so the filters offered
 * always match the latest load.
 */
package app.transaction

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.flexsave.fismobile.R
import app.filter.FilterGroup
import app.filter.FilterItem
import java.util.Calendar

/**
 * @see TransactionViewModel.loadTransactions
 */
internal class LoadTransactionsCoroutine(private val viewModel: TransactionViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): List<Transaction> {
        val response = with(viewModel) {
            repository.loadTransactions(userInfo, filterParams)
        }

        // Create extra filters for year, type and status, depending on the list of transactions
        val calendar = Calendar.getInstance()

        // Year items come from each transaction's formatCursor value, computed with one shared
        // Calendar instance, and are de-duplicated and sorted ascending.
        val yearGroup = FilterGroup(
            R.string.transaction_filter_year,
            response.map { it.formatCursor(calendar) }.distinct().sorted().map(::YearItem).toMutableList()
        )
        // Unlike years, types are not sorted: they keep the order in which each type first appears
        // in the response.
        val typeGroup = FilterGroup(
            R.string.transaction_filter_type,
            response.map {
                it.transactionType
            }.distinct().map {
                // The when covers every TransactionType constant shown, mapping each to a
                // localized label that is read through the application context.
                val nameRes = when (it) {
                    TransactionType.ALL -> R.string.transaction_type_all
                    TransactionType.DEPOSIT -> R.string.transaction_type_deposit
                    TransactionType.CARD -> R.string.transaction_type_card
                    TransactionType.CLAIM -> R.string.transaction_type_claim
                    TransactionType.UNKNOWN -> R.string.transaction_type_other
                }
                TypeItem(SmartHsaApplication.get().getString(nameRes), TypeSource(it))
            }
        )
        // Statuses are de-duplicated but not sorted, so they also keep first-occurrence order.
        val statusGroup = FilterGroup(
            R.string.transaction_filter_status,
            response.map { it.status }
                .distinct()
                .map(::StatusItem).toMutableList()
        )

        // The groups are handed over before the list is returned, so the view model has them by
        // the time the caller receives the transactions.
        viewModel.setFilterGroups(listOf(yearGroup, typeGroup, statusGroup))
        return response
    }
}
