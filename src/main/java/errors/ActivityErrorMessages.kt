package errors

import android.content.Context
import android.util.Log
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException

/**
 * Turns a failed request into the text shown to the user: the server's description when there is
 * one, else the error's own message, else [fallback], else the generic unknown-error text. Each
 * call also logs the developer prefix with the failure.
 */
object ActivityErrorMessages {
    private const val TAG = "ErrorMessages"

    /** The user-facing message for [error], without logging. */
    @JvmStatic
    fun messageOf(context: Context, error: Throwable?, fallback: String?): String {
        val description = when (error) {
            is ApiException -> error.errorResponse.description ?: error.message
            else -> error?.message
        }?.trim()
        return when {
            !description.isNullOrEmpty() -> description
            !fallback.isNullOrBlank() -> fallback
            else -> context.getString(R.string.unknown_error_message)
        }
    }

    /** Logs "[logPrefix][cause]" and returns the user-facing message for [error]. */
    @JvmStatic
    fun describe(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String {
        Log.e(TAG, logPrefix + (cause ?: error), cause)
        return messageOf(context, error, fallback)
    }
}
