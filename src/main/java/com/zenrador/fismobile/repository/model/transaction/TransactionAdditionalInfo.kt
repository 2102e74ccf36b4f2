package com.zenrador.fismobile.repository.model.transaction

import java.io.Serializable
import java.util.Date

/**
 * Details of a transaction loaded on demand: how and when it was reimbursed (method code, date,
 * check trace number), whether it was paid to the provider, the merchant and its SCC, and the
 * receipts stored for it.
 */
data class TransactionAdditionalInfo(
    val reimbMethod: Int? = null,
    val reimbDate: Date? = null,
    val checkTraceNum: String? = null,
    val isPayProvider: Boolean? = null,
    val merchantName: String? = null,
    val scc: String? = null,
    val receiptsInfo: List<ReceiptInfo>? = null
) {
    /** A receipt stored for the transaction: when it was uploaded and the key of its file. */
    data class ReceiptInfo(
        val uploadDate: Date? = null,
        val fileKey: String? = null
    ) : Serializable
}
