package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.user.UserInfo

/** Body of the enrollment call: the new login, its password and the security answers. */
data class ApiEnrollParams(
    val username: String,
    val password: String,
    val answers: List<ApiAnswer>?
)

/** Body of the app handshake: who is calling, from which app version and device. */
data class ApiHandshakeRequest(
    val id: String,
    val appId: String,
    val appVersion: String,
    val deviceId: String? = null
)

/** Answer of the handshake: the access code to sign later calls with and the RSA session value. */
data class ApiHandshakeResponse(
    val accessCode: String? = null,
    val rsa: String? = null
)

/** Body of the sign-in call. */
data class ApiLoginRequest(
    val username: String,
    val password: String,
    val analyzeParams: ApiAnalyzeParams
)

/**
 * Answer of the sign-in: the access token for the session, the user and the features the TPA
 * turned on for them.
 */
data class ApiLoginResponse(
    val accessToken: String? = null,
    val userInfo: UserInfo? = null,
    val findPharmacyVisible: Boolean = false,
    val drugSearchVisible: Boolean = false,
    val locationTrackingEnabled: Boolean = false,
    val zenviLioVisible: Boolean = false
)

/** Body of the forgotten-username call. */
data class ApiUsernameRequest(val email: String)

/** Body of the password change with answered security questions. */
data class ApiChangePasswordRequest(
    val newPassword: String,
    val answers: List<ApiAnswer>
)

/** Body of a single security answer check. */
data class ApiAnswerRequest(val answer: String)

/** Outcome of a security answers check. */
data class ApiVerificationResult(
    val verified: Boolean = false,
    val message: String? = null
)

/** Whether the API management gateway is to be used. */
data class ApiAPIMAccess(val flags: Flags? = null)

/** The access flags of [ApiAPIMAccess]. */
data class Flags(val APIM: Boolean? = null)

/** Device data of the risk analysis for an account unlock, with the account to unlock. */
data class ApiAnalyzeParamsAccountUnlock(
    val account: String,
    val phoneNoType: String,
    val deviceSignature: String?,
    val userDeviceId: String?,
    val userOs: String?
)

/** A code (one-time password or challenge token) sent back for verification. */
data class ApiTwoFaVerification(val code: String)
