package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest

/**
 * A password change confirmed by a second factor: whether the code went by SMS, the login, the
 * new password and the session id (the verification code).
 */
data class ChangePassword2FARequest(
    val isPhone: Boolean,
    val login: String,
    val newPassword: String,
    val jsessionId: String
)

/** The request body the MFA service takes. */
fun ChangePassword2FARequest.toApiChangePassword2FARequest(): ApiChangePassword2FARequest =
    ApiChangePassword2FARequest(isPhone, login, newPassword, jsessionId)
