package com.zenrador.fismobile.api.model

/** A direct deposit (withdrawal) bank account as the profile's direct deposit call sends it. */
data class ApiDirectDepositRequest(
    val holderName: String?,
    val bankRoutingNumber: String?,
    val bankAccountNumber: String?,
    val accountType: String?,
    val nickname: String?
)
