/*
 * Reports the view model's selected transaction to the transactions service as "ineligible". It
 * sends the user's TPA, employer and employee ids with the transaction's settlement date, id and
 * sequence number.
 */
package app.transaction

import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * @see TransactionDetailsViewModel.adjuducatecard
 */
internal class AdjudicateCardCoroutine(
    private val viewModel: TransactionDetailsViewModel
) {

    suspend operator fun invoke(userInfo: UserInfo) {
        with(viewModel) {
            val transaction: Transaction = selectedTransaction()
            // The status text and the trailing 0 are fixed, so only the identifiers differ between
            // calls.
            repository.transactionsService.adjudicatecardDetails(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                transaction.settlementDate,
                transaction.transactionId,
                transaction.seqNumber,
                "ineligible",
                0
            )
        }
    }
}
