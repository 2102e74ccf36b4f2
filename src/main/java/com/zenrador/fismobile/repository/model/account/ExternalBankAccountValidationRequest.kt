package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest

/**
 * The check of an external bank account by the two small test deposits it received: the two
 * amounts and their total as the user typed them, the data partner of the HSA, the bank account's
 * key and the TPA.
 */
data class ExternalBankAccountValidationRequest(
    val amount1: Double?,
    val amount2: Double?,
    val totalAmount: Double?,
    val dataPartnerId: String?,
    val extBankAcctKey: String?,
    val tpaId: String?
)

/** The request body the participant HSA service takes. */
fun ExternalBankAccountValidationRequest.toApiExternalBankAccountValidationRequest(): ApiExternalBankAccountValidationRequest =
    ApiExternalBankAccountValidationRequest(amount1, amount2, totalAmount, dataPartnerId, extBankAcctKey, tpaId)
