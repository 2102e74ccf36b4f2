package app.provider

import com.zenrador.fismobile.api.model.ApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.api.model.ApiHandshakeRequest
import com.zenrador.fismobile.api.model.ApiTwoFaVerification
import com.zenrador.fismobile.api.service.TwoFaAuthApiService
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.common.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.OtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOtpEmailRequest
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * Two-factor authentication over [api]: the handshake that opens an MFA session, the risk
 * analysis, code delivery by e-mail or SMS and the code checks.
 */
class MfaAuthProvider(val api: TwoFaAuthApiService) {

    /** The handshake step. */
    val gateway = Gateway()

    /** Opens the MFA session of one user. */
    inner class Gateway {
        /** Returns the access code of the new session, or null when the server gave none. */
        suspend fun performHandshake(mfaRequestId: String, appId: String, appVersion: String): String? =
            api.handshake(ApiHandshakeRequest(mfaRequestId, appId, appVersion)).accessCode
    }

    suspend fun analyze(mfaRequestId: String, params: AnalyzeParams): AnalyzeResponse =
        api.analyze(mfaRequestId, params.toApiAnalyzeParams())

    suspend fun unlock(mfaRequestId: String, params: AnalyzeParamsAccountUnlock): AnalyzeResponse =
        api.analyzeUnlock(
            mfaRequestId,
            ApiAnalyzeParamsAccountUnlock(
                params.account,
                params.phoneNoType,
                params.deviceSignature,
                params.userDeviceId,
                params.userOs
            )
        )

    /** The contact data the codes can be sent to. */
    suspend fun userInfo(username: String): RegUserInfo = api.userInfo(username)

    suspend fun verifyOtp(mfaRequestId: String, otp: String): TwoFaResponse? =
        api.verifyOtp(mfaRequestId, ApiTwoFaVerification(otp))

    suspend fun verifyChallenge(mfaRequestId: String, authToken: String): TwoFaResponse? =
        api.verifyChallenge(mfaRequestId, ApiTwoFaVerification(authToken))

    /** E-mails a one-time code to [login]. */
    suspend fun otpAuth(login: String, request: OtpEmailRequest): TwoFaResponse =
        api.emailToUser(login, request.toApiOtpEmailRequest())

    /** Texts a one-time code to [login]. */
    suspend fun smsAuth(login: String, request: OOBSmsRequest): TwoFaResponse =
        api.smsToUser(login, request.toApiOOBSmsRequest())
}
