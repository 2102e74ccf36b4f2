/*
 * Gives callers several names for one operation: each builder forwards its five arguments
 * unchanged to ActivityErrorMessages.describe, and the two boolean checks forward to ApiErrors.
 * The file-level JvmName makes Java see every function as a static method of ErrorMessages. A
 * Context receiver compiles to a leading Context parameter, so an extension and a plain function
 * of the same name would share one JVM signature. The plain overloads therefore carry their own
 * JvmName.
 */
@file:JvmName("ErrorMessages")

package errors

import android.content.Context

// Every builder below logs "logPrefix + cause" and returns the message the user sees for the
// error (see ActivityErrorMessages.describe): the server's description, else the fallback, else
// the generic unknown-error text.

fun apiErrorMessage(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(context, error, fallback, logPrefix, cause)

/**
 * Same result as apiErrorMessage; only the name differs.
 */
fun build(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(context, error, fallback, logPrefix, cause)

/**
 * The receiver is the context the message resources are read from.
 */
fun Context.buildError(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(this, error, fallback, logPrefix, cause)

fun Context.buildErrorMessage(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(this, error, fallback, logPrefix, cause)

/**
 * Without this JvmName it would share the JVM signature of Context.buildErrorMessage; Java calls
 * it buildErrorMessageFor.
 */
@JvmName("buildErrorMessageFor")
fun buildErrorMessage(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(context, error, fallback, logPrefix, cause)

fun describeError(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(context, error, fallback, logPrefix, cause)

fun Context.errorMessage(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(this, error, fallback, logPrefix, cause)

/**
 * Renamed for Java to errorMessageFor because of the same clash with Context.errorMessage.
 */
@JvmName("errorMessageFor")
fun errorMessage(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(context, error, fallback, logPrefix, cause)

fun Context.getErrorMessage(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(this, error, fallback, logPrefix, cause)

fun Context.handleApiError(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(this, error, fallback, logPrefix, cause)

/**
 * Renamed for Java to handleApiErrorFor, since the extension above compiles to the same signature.
 */
@JvmName("handleApiErrorFor")
fun handleApiError(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ActivityErrorMessages.describe(context, error, fallback, logPrefix, cause)

/** True when the account of the failed request is locked, disabled or suspended. */
fun isLockedOut(error: Throwable?): Boolean = ApiErrors.isLockedOut(error)

/** True when repeating the failed request can't succeed. */
fun isPermanentFailure(error: Throwable?): Boolean = ApiErrors.isPermanentFailure(error)
