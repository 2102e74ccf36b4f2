package errors

import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiErrorResponse
import java.io.IOException

/**
 * How the app tells server failures apart. An [ApiException]'s error response carries an HTTP-like
 * `code` and a specific error `id`; each kind below matches its id, or, for servers that only send
 * a text, a phrase of the description.
 */
object ApiErrors {
    const val CODE_UNAUTHORIZED = 401
    const val CODE_FORBIDDEN = 403
    const val CODE_TOO_MANY_REQUESTS = 429
    const val CODE_SERVER_ERROR = 500
    const val CODE_SERVICE_UNAVAILABLE = 503

    const val ID_ACCOUNT_LOCKED = 1001
    const val ID_ACCOUNT_DISABLED = 1002
    const val ID_ACCOUNT_SUSPENDED = 1003
    const val ID_LOGIN_FAILED = 1004
    const val ID_CONFIRMATION_INCORRECT = 1005
    const val ID_MFA_RESTART = 1006
    const val ID_SESSION_EXPIRED = 1007
    const val ID_SESSION_INACTIVE = 1008
    const val ID_SERVER_VOLUME = 1009
    const val ID_TOP_SECURITY = 1010
    const val ID_PERMANENT_FAILURE = 1011
    const val ID_SERVER_MESSAGE = 1012

    /** The error response of [error] when it is an [ApiException]. */
    @JvmStatic
    fun responseOf(error: Throwable?): ApiErrorResponse? = (error as? ApiException)?.errorResponse

    /** True when the server's error id is [id] or its description contains one of [phrases]. */
    @JvmStatic
    fun matches(error: Throwable?, id: Int, vararg phrases: String): Boolean {
        val response = responseOf(error) ?: return false
        if (response.id == id) return true
        val description = response.description ?: return false
        return phrases.any { description.contains(it, ignoreCase = true) }
    }

    @JvmStatic
    fun isAccountLocked(error: Throwable?): Boolean =
        matches(error, ID_ACCOUNT_LOCKED, "account is locked", "account locked", "locked out")

    @JvmStatic
    fun isAccountDisabled(error: Throwable?): Boolean =
        matches(error, ID_ACCOUNT_DISABLED, "account is disabled", "account disabled")

    @JvmStatic
    fun isAccountSuspended(error: Throwable?): Boolean =
        matches(error, ID_ACCOUNT_SUSPENDED, "account is suspended", "account suspended")

    /** The account can't be used any more: locked, disabled or suspended. */
    @JvmStatic
    fun isLockedOut(error: Throwable?): Boolean =
        isAccountLocked(error) || isAccountDisabled(error) || isAccountSuspended(error)

    @JvmStatic
    fun isLoginFailed(error: Throwable?): Boolean =
        matches(error, ID_LOGIN_FAILED, "login failed", "invalid credentials")

    @JvmStatic
    fun isConfirmationIncorrect(error: Throwable?): Boolean =
        matches(error, ID_CONFIRMATION_INCORRECT, "incorrect confirmation", "invalid confirmation", "code is incorrect")

    /** The multi-factor flow has to start over (for example its code expired). */
    @JvmStatic
    fun isRestartRequired(error: Throwable?): Boolean =
        matches(error, ID_MFA_RESTART, "restart", "start over")

    @JvmStatic
    fun isSessionExpired(error: Throwable?): Boolean =
        responseOf(error)?.code == CODE_UNAUTHORIZED || matches(error, ID_SESSION_EXPIRED, "session expired", "session has expired")

    @JvmStatic
    fun isSessionInactive(error: Throwable?): Boolean =
        matches(error, ID_SESSION_INACTIVE, "inactive session", "session is inactive")

    /** The server turned the request down because of load. */
    @JvmStatic
    fun isServerVolume(error: Throwable?): Boolean {
        val code = responseOf(error)?.code
        return code == CODE_TOO_MANY_REQUESTS || code == CODE_SERVICE_UNAVAILABLE ||
            matches(error, ID_SERVER_VOLUME, "high volume", "too many requests")
    }

    /** The server's security rules rejected the request. */
    @JvmStatic
    fun isTopSecurity(error: Throwable?): Boolean =
        matches(error, ID_TOP_SECURITY, "security")

    /** Repeating the request can't succeed. */
    @JvmStatic
    fun isPermanentFailure(error: Throwable?): Boolean =
        responseOf(error)?.code == CODE_FORBIDDEN || matches(error, ID_PERMANENT_FAILURE, "permanently")

    /** The server sent a message meant to be shown to the user as it is. */
    @JvmStatic
    fun isServerMessage(error: Throwable?): Boolean {
        val response = responseOf(error) ?: return false
        return response.id == ID_SERVER_MESSAGE && !response.description.isNullOrBlank()
    }

    /**
     * The request did not reach the server or its answer did not arrive: an I/O failure, or an
     * [ApiException] made locally from a message (no code and no id from a server).
     */
    @JvmStatic
    fun isNetwork(error: Throwable?): Boolean = when (error) {
        null -> false
        is ApiException -> error.errorResponse.code == 0 && error.errorResponse.id == 0
        else -> error is IOException || error.cause is IOException
    }

    /** The server answered with an error response. */
    @JvmStatic
    fun isApi(error: Throwable?): Boolean {
        val response = responseOf(error) ?: return false
        return response.code != 0 || response.id != 0
    }
}
