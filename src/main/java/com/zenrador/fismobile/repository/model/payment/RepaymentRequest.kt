package com.zenrador.fismobile.repository.model.payment

import com.zenrador.fismobile.api.model.ApiRepaymentRequest

/** An online repayment of [amount] drawn from the bank account with the given key and name. */
data class RepaymentRequest(
    val amount: Double,
    val bankAccountKey: String,
    val bankAccountName: String?
)

/** The request body the repayment service takes. */
fun RepaymentRequest.toApiRepaymentRequest(): ApiRepaymentRequest =
    ApiRepaymentRequest(amount, bankAccountKey, bankAccountName)
