package app.click

import android.content.Context
import android.util.Log
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException

/**
 * Turns a failed request into the text shown to the user: the server's description when there is
 * one, else [fallback], else the generic unknown-error text. Each builder also writes the
 * developer message [msg] with the failure to the log.
 */
object ErrorMessageBuilder {

    private const val TAG = "ErrorMessageBuilder"

    /** The user-facing message for [error]. */
    @JvmStatic
    fun message(context: Context, error: Throwable?, fallback: String?): String {
        val description = when (error) {
            is ApiException -> error.errorResponse.description
            else -> error?.message
        }?.trim()
        return when {
            !description.isNullOrEmpty() -> description
            !fallback.isNullOrBlank() -> fallback
            else -> context.getString(R.string.unknown_error_message)
        }
    }

    /** Logs "[msg][e]" and returns the user-facing message for [error]. */
    @JvmStatic
    @JvmOverloads
    fun build(context: Context, error: Throwable?, fallback: String? = null, msg: String, e: Throwable?): String {
        Log.e(TAG, msg + (e?.message ?: ""), e)
        return message(context, error, fallback)
    }

    @JvmStatic
    fun buildMessage(context: Context, error: Throwable?, fallback: String?, msg: String, e: Throwable?): String =
        build(context, error, fallback, msg, e)

    @JvmStatic
    fun buildWithClient(context: Context, error: Throwable?, fallback: String?, msg: String, e: Throwable?): String =
        build(context, error, fallback, msg, e)

    @JvmStatic
    fun buildError(context: Context, error: Throwable?, fallback: String?, msg: String, e: Throwable?): String =
        build(context, error, fallback, msg, e)

    @JvmStatic
    fun reportAndFormat(context: Context, error: Throwable?, fallback: String?, msg: String, e: Throwable?): String =
        build(context, error, fallback, msg, e)
}
