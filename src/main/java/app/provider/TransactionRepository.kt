package app.provider

import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Account transactions over [transactionsService], and the gateway's scheduled payments and
 * claim lines over [gateway].
 */
class TransactionRepository(
    val transactionsService: ApiTransactionsService,
    val gateway: TransactionsServiceGateway
) {
    /** The transactions of [account]. */
    suspend fun loadTransactions(userInfo: UserInfo, account: Account): List<Transaction> =
        transactionsService.transactions(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexAccountId, emptyMap())

    /** The transactions of all accounts matching [filters] (year, type, status by name). */
    suspend fun loadTransactions(userInfo: UserInfo, filters: Map<String, String>): List<Transaction> =
        transactionsService.transactions(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, null, filters)

    /** The extra details (merchant, claim, eligibility) of [transaction]. */
    suspend fun loadAdditionalInfo(userInfo: UserInfo, transaction: Transaction): TransactionAdditionalInfo =
        transactionsService.additionalInfo(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            transaction.transactionId.orEmpty(), transaction.seqNumber, transaction.settlementDate
        )

    /** Classifies the card swipe of [transaction] as [adjudicationType]. */
    suspend fun adjudicateCard(userInfo: UserInfo, transaction: Transaction, adjudicationType: String, eligibleAmount: Int) =
        transactionsService.adjudicatecardDetails(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            transaction.settlementDate, transaction.transactionId, transaction.seqNumber, adjudicationType, eligibleAmount
        )

    /** The scheduled automatic payments. */
    suspend fun futureRecurringPayments(tpaId: String, employerId: String, employeeId: String): List<FutureRecurringPayment> =
        gateway.futureRecurringPayments(tpaId, employerId, employeeId)

    /** The lines of the claim [claimId]. */
    suspend fun fxClaimLines(tpaId: String, employerId: String, employeeId: String, claimId: String): List<Transaction> =
        gateway.fxClaimLines(tpaId, employerId, employeeId, claimId, null)
}
