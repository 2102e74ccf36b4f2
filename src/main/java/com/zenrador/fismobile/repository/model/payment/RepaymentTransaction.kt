package com.zenrador.fismobile.repository.model.payment

import com.zenrador.fismobile.api.model.ApiRepaymentTransaction
import java.util.Date

/** A card transaction chosen for repayment: its settlement sequence number and settlement date. */
data class RepaymentTransaction(
    val setlSeqNum: String?,
    val settlementDate: Date?
)

/** The request form the repayment service takes. */
fun RepaymentTransaction.toApiRepaymentTransaction(): ApiRepaymentTransaction =
    ApiRepaymentTransaction(setlSeqNum, settlementDate)
