package com.zenrador.fismobile.repository.model.payment

/**
 * A bank account of the participant that online repayments are drawn from: its key, name and
 * number.
 */
data class BankAccount(
    val bankAccountKey: String,
    val bankAccountName: String?,
    val bankAccountNumber: String?
)
