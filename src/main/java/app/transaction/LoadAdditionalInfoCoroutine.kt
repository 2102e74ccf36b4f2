/*
 * Fetches additional details for the view model's selected transaction through its repository,
 * passes the response to ensureValid together with the user, and returns it.
 */
package app.transaction

import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.accountactivity.calc.ensureValid

/**
 * @see TransactionDetailsViewModel.loadAdditionalInfo
 */
internal class LoadAdditionalInfoCoroutine(private val viewModel: TransactionDetailsViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): TransactionAdditionalInfo {
        val additionalInfo = with(viewModel) {
            repository.loadAdditionalInfo(userInfo, selectedTransaction())
        }
        // The response's string form goes into the message, so whatever ensureValid reports
        // includes the fetched data.
        ensureValid(userInfo, "Transaction additional response: $additionalInfo")
        return additionalInfo
    }
}
