package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiOtpEmailRequest

/**
 * A request to e-mail a one-time code: the address, the session id, the portal URL the message
 * links to and the TPA id.
 */
data class OtpEmailRequest(
    val email: String,
    val jsessionId: String,
    val portalUrl: String,
    val tpaId: String?
)

/** The request body the MFA service takes. */
fun OtpEmailRequest.toApiOtpEmailRequest(): ApiOtpEmailRequest =
    ApiOtpEmailRequest(email, jsessionId, portalUrl, tpaId)
