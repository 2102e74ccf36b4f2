/*
 * Runs the device-side steps of multi-factor checks against the MFA provider. analyzeWithToken and
 * analyzeUnlock follow the same order. First, a handshake on the lowercased request id returns a
 * code, which is set as the access token on the authentication provider. Next comes a permission
 * check. Last comes the analyze or unlock request, which carries the app id, the device id and an
 * OS string. The permission flag is looked up only for UPDATE requests and is true for every other
 * type. verifyChallenge and verifyOtp map a null provider result to TwoFaResponse.ERROR.
 */
package app.service

import app.accountactivity.calc.hasFlagEnum
import app.common.AppAuthenticationProvider
import app.common.CharCodeStrings
import permissions.FeaturePermission
import app.provider.LoginProvider
import app.provider.MfaAuthProvider
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse as AnalyzeReponse

class TwoFaService(
    val parametersProvider : ParametersProvider,
    private val twoFaAuthenticationProvider: AppAuthenticationProvider,
    private val mfaFaProvider: MfaAuthProvider,
    private val loginProvider: LoginProvider
) {
    /**
     * Exposes the authentication provider that receives the access token in the analyze flows.
     */
    val authProvider get() = twoFaAuthenticationProvider

    /** Same as [authProvider]. */
    val authenticationProvider get() = twoFaAuthenticationProvider
    /**
     * Gives direct access to the MFA provider. Calls made through it skip the handshake and token
     * step done in this class.
     */
    val mfaProvider get() = mfaFaProvider

    /**
     * Sends the request type's code together with the app and device ids from the parameters
     * provider. It is called only from analyzeWithToken, after the token is set.
     */
    private suspend fun analyze(
        id: String,
        type: AnalyzeRequestType
    ) : AnalyzeReponse {
        return mfaFaProvider.analyze(
            mfaRequestId = id,
            params = AnalyzeParams(
                phoneNoType = type.type,
                deviceSignature = parametersProvider.appId(),
                userDeviceId = parametersProvider.deviceId(),
                userOs = CharCodeStrings.secondaryText
            )
        )
    }

    /**
     * Carries the same fields as analyze plus the account. They are passed by position to
     * AnalyzeParamsAccountUnlock, so their order must match its constructor. Called only from
     * analyzeUnlock.
     */
    private suspend fun unlock(
        mfa: String,
        account: String,
        type: AnalyzeRequestType
    ) : AnalyzeReponse {
        return mfaFaProvider.unlock(
            mfa,
            params = AnalyzeParamsAccountUnlock(
                account,
                type.type,
                parametersProvider.appId(),
                parametersProvider.deviceId(),
                CharCodeStrings.secondaryText
            )
        )
    }

    suspend fun verifyChallenge(
        mfa: String,
        authToken: String
    ) : TwoFaResponse {
        // A null result from the provider becomes ERROR, so the caller always gets a non-null
        // response.
        return mfaFaProvider.verifyChallenge(
            mfaRequestId = mfa,
            authToken = authToken
        ) ?: TwoFaResponse.ERROR
    }

    suspend fun verifyOtp(
        mfa: String,
        otp: String
    ) : TwoFaResponse {
        return mfaFaProvider.verifyOtp(mfa, otp) ?: TwoFaResponse.ERROR
    }

    /**
     * A null gateway result becomes an empty string, which the analyze flows still turn into an
     * auth header.
     */
    suspend fun performHandshake(mfa: String) : String {
        val handshake = mfa.lowercase()
        val appId = parametersProvider.appId()
        val version = parametersProvider.appVersion()
        return mfaFaProvider.gateway.performHandshake(handshake, appId, version) ?: ""
    }

    suspend fun analyzeWithToken(mfa: String, type: AnalyzeRequestType) : Pair<AnalyzeReponse, Boolean> {
        val authCode = performHandshake(mfa) // Perform handshake to get MFA auth code

        // The token is set before the analyze request below is sent.
        twoFaAuthenticationProvider.setAccessToken(
            // Use the handshake result as the access token header
            authCode.getAuthHeader(CharCodeStrings.primaryText)
        )

        // Only UPDATE reads the user's participant access rights for the ParticipantTransaction
        // flag, which costs an extra login provider call.
        val hasPermission = when(type) {
            AnalyzeRequestType.UPDATE -> loginProvider
                .getShortUserInfo()
                .participantAccessRights.hasFlagEnum(FeaturePermission.ParticipantTransaction)
            else -> true
        }

        val analyzeResponse = analyze(mfa, type) // analyze call

        // The analyze call is made even when the flag is false. The caller receives both values
        // and decides what to do.
        return analyzeResponse to hasPermission
    }

    suspend fun analyzeUnlock(
        account: String,
        mfa: String,
        type: AnalyzeRequestType
    ) : Pair<AnalyzeReponse, Boolean> {
        // Follows the same handshake, token and permission steps as analyzeWithToken; only the
        // final request differs.
        val authCode = performHandshake(mfa) // Perform handshake to get MFA auth code

        twoFaAuthenticationProvider.setAccessToken(
            // Use the handshake result as the access token header
            authCode.getAuthHeader(CharCodeStrings.primaryText)
        )

        val hasPermission = when(type) {
            AnalyzeRequestType.UPDATE -> loginProvider
                .getShortUserInfo()
                .participantAccessRights.hasFlagEnum(FeaturePermission.ParticipantTransaction)
            else -> true
        }

        // The argument order differs: unlock takes mfa before account, while this method takes
        // account first.
        val analyzeResponse = unlock(mfa, account, type) // analyze call

        return analyzeResponse to hasPermission
    }


}
