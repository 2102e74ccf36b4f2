/*
 * Kotlin extension functions that let a screen ask a Throwable what kind of failure it is; each
 * one delegates to the matching ApiErrors check, and @file:JvmName makes Java callers see them as
 * static methods of ApiErrorChecks.
 */
@file:JvmName("ApiErrorChecks")

package app.errors

import errors.ApiErrors

// Kinds of failure the sign-up and two-factor screens react to; see errors.ApiErrors for what
// each one matches.

fun Throwable.isAccountLocked(): Boolean = ApiErrors.isAccountLocked(this)

fun Throwable.isLoginFailed(): Boolean = ApiErrors.isLoginFailed(this)

fun Throwable.isConfirmationIncorrect(): Boolean = ApiErrors.isConfirmationIncorrect(this)

fun Throwable.isRestartRequired(): Boolean = ApiErrors.isRestartRequired(this)

fun Throwable.isNetworkError(): Boolean = ApiErrors.isNetwork(this)

fun Throwable.isApiError(): Boolean = ApiErrors.isApi(this)

/**
 * The session error here is the expired-session check; the inactive one is separate below.
 */
fun Throwable.isSessionError(): Boolean = ApiErrors.isSessionExpired(this)

fun Throwable.isInactiveSessionError(): Boolean = ApiErrors.isSessionInactive(this)

fun Throwable.isServerVolumeError(): Boolean = ApiErrors.isServerVolume(this)

fun Throwable.isTopSecurityError(): Boolean = ApiErrors.isTopSecurity(this)
