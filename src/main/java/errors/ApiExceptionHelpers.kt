/*
 * Each check passes the exception, null included, unchanged to its ApiErrors counterpart, so Java
 * code gets plain static methods.
 */
package errors

import com.zenrador.fismobile.api.exception.ApiException

/** Kinds of [ApiException] the multi-factor screens react to; see [ApiErrors]. */
object ApiExceptionHelpers {
    /**
     * JvmStatic lets Java call these checks on the class itself, without INSTANCE.
     */
    @JvmStatic
    fun isServerMessageError(exception: ApiException?): Boolean = ApiErrors.isServerMessage(exception)

    @JvmStatic
    fun isAccountLockedError(exception: ApiException?): Boolean = ApiErrors.isAccountLocked(exception)

    @JvmStatic
    fun isAccountDisabledError(exception: ApiException?): Boolean = ApiErrors.isAccountDisabled(exception)

    @JvmStatic
    fun isAccountSuspendedError(exception: ApiException?): Boolean = ApiErrors.isAccountSuspended(exception)

    /**
     * Named for the multi-factor flow, but answers with ApiErrors.isRestartRequired.
     */
    @JvmStatic
    fun isMfaRestartError(exception: ApiException?): Boolean = ApiErrors.isRestartRequired(exception)
}
