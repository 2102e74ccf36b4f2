package details

import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.TransactionType

/**
 * Rules of the transaction details screen: the total it shows and whether a receipt can still be
 * attached.
 */
object TransactionHelpers {

    /**
     * The transaction amount; for a foreign-exchange claim with no FX status yet, the total
     * already reimbursed for it.
     */
    @JvmStatic
    fun totalAmount(transaction: Transaction): Double? =
        if (transaction.isFX && transaction.fxClaimStatusEnum == FXClaimStatusEnum.NONE) {
            transaction.fxClaimReimbursedTotalAmt
        } else {
            transaction.amount
        }

    /**
     * A receipt can be added to a card transaction that has none yet while it is new, pending or
     * waiting for documentation.
     */
    @JvmStatic
    fun canAddReceipt(transaction: Transaction): Boolean =
        transaction.transactionType == TransactionType.CARD &&
            !transaction.hasReceipt &&
            transaction.status in RECEIPT_STATUSES

    private val RECEIPT_STATUSES = setOf(
        TransactionStatus.NEW,
        TransactionStatus.PENDING,
        TransactionStatus.INSUFFICIENT_DOCUMENTATION
    )
}
