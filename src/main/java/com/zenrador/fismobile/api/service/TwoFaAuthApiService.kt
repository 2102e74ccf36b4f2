/*
 * Declares the Retrofit calls of a two-factor check: a handshake, a risk analysis, delivery of a
 * one-time code by e-mail or text, verification of a code or a challenge answer, and the password
 * reset and account unlock that use the check. Most calls are keyed by an mfaRequestId path
 * segment; code delivery uses login, user info uses username, and the reset and unlock use tpaId.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest
import com.zenrador.fismobile.api.model.ApiHandshakeRequest
import com.zenrador.fismobile.api.model.ApiHandshakeResponse
import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.api.model.ApiTwoFaVerification
import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** Two-factor authentication: handshake, risk analysis, code delivery and verification. */
interface TwoFaAuthApiService {

    @POST("ServiceProvider/services/mfa/handshake")
    suspend fun handshake(@Body request: ApiHandshakeRequest): ApiHandshakeResponse

    /**
     * Sends the same ApiAnalyzeParams body and gets the same AnalyzeResponse as
     * ApiUserService.analyze, but is keyed by mfaRequestId instead of a user id.
     */
    @POST("ServiceProvider/services/mfa/{mfaRequestId}/analyze")
    suspend fun analyze(@Path("mfaRequestId") mfaRequestId: String, @Body params: ApiAnalyzeParams): AnalyzeResponse

    /**
     * The unlock flow sends its own ApiAnalyzeParamsAccountUnlock body to an /unlock/analyze path,
     * yet decodes into the same AnalyzeResponse.
     */
    @POST("ServiceProvider/services/mfa/{mfaRequestId}/unlock/analyze")
    suspend fun analyzeUnlock(
        @Path("mfaRequestId") mfaRequestId: String,
        @Body params: ApiAnalyzeParamsAccountUnlock
    ): AnalyzeResponse

    @GET("ServiceProvider/services/mfa/{username}/userinfo")
    suspend fun userInfo(@Path("username") username: String): RegUserInfo

    /** E-mails a one-time code to the user. */
    @POST("ServiceProvider/services/mfa/{login}/otp/email")
    suspend fun emailToUser(@Path("login") login: String, @Body request: ApiOtpEmailRequest): TwoFaResponse

    /** Texts a one-time code to the user. */
    @POST("ServiceProvider/services/mfa/{login}/otp/sms")
    suspend fun smsToUser(@Path("login") login: String, @Body request: ApiOOBSmsRequest): TwoFaResponse

    /**
     * verifyOtp and verifyChallenge send the same ApiTwoFaVerification body and differ only in the
     * otp or challenge path segment.
     */
    @POST("ServiceProvider/services/mfa/{mfaRequestId}/otp/verify")
    suspend fun verifyOtp(@Path("mfaRequestId") mfaRequestId: String, @Body verification: ApiTwoFaVerification): TwoFaResponse

    @POST("ServiceProvider/services/mfa/{mfaRequestId}/challenge/verify")
    suspend fun verifyChallenge(@Path("mfaRequestId") mfaRequestId: String, @Body verification: ApiTwoFaVerification): TwoFaResponse

    /**
     * Returns Unit: success is a 2xx reply, and a failed reset or unlock surfaces as
     * HttpException.
     */
    @PUT("ServiceProvider/services/mfa/{tpaId}/password")
    suspend fun restorePassword2FA(@Path("tpaId") tpaId: String, @Body request: ApiChangePassword2FARequest)

    @PUT("ServiceProvider/services/mfa/{tpaId}/unlock")
    suspend fun unlockUser2FA(@Path("tpaId") tpaId: String, @Body request: ApiUnlockUser2FARequest)
}
