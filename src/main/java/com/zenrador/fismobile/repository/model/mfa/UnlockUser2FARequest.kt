package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest

/**
 * A request to unlock a user (or only verify them, when [unlock] is false) with the one-time
 * code they received.
 */
data class UnlockUser2FARequest(
    val username: String,
    val code: String,
    val unlock: Boolean
)

/** The request body the MFA service takes. */
fun UnlockUser2FARequest.toApiUnlockUser2FARequest(): ApiUnlockUser2FARequest =
    ApiUnlockUser2FARequest(username, code, unlock)
