package util

import errors.ApiErrors

/**
 * The kinds of failure the server reports for a code entered in the two-factor flow.
 */
object StateCodeUtils {
    /** The code entered was wrong. */
    fun isIncorrectCode(error: Throwable?): Boolean = ApiErrors.isConfirmationIncorrect(error)

    fun isAccountLocked(error: Throwable?): Boolean = ApiErrors.isAccountLocked(error)

    fun isAccountDisabled(error: Throwable?): Boolean = ApiErrors.isAccountDisabled(error)

    /** The two-factor flow has to start over. */
    fun isRestartRequired(error: Throwable?): Boolean = ApiErrors.isRestartRequired(error)
}
