package com.zenrador.fismobile.fragment.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Names SignInFragment gives to its compiled callbacks in this package: the restart-MFA coroutine
 * and the button callbacks of its confirm and failure dialogs.
 */

/** Continues the MFA flow after the login result asks for a restart. */
typealias RestartMfaFlowBlock = SignInMfaFlowCoroutine

/** "Complete sign-up" dialog: 0 (cancel) hides loading, 1 (ok) opens sign-up with the typed credentials. */
typealias CompleteSignUpCallback = SignInAnalyzeRedirectLambda

/** Account-locked dialog: returns to the sign-in screen. */
typealias AccountLockedCallback = SignInNavigateLambda

/** Login-failed dialog: returns to the sign-in screen. */
typealias LoginFailedCallback = SignInRetryNavigateLambda

/** Login-error dialog: returns to the sign-in screen. */
typealias LoginErrorCallback = SignInReloadNavigateLambda

/**
 * Starts the compiled restart-MFA coroutine in this scope. It is a SuspendLambda of arity 2 (scope,
 * continuation), the shape of a `suspend CoroutineScope.() -> Unit` block.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: SignInMfaFlowCoroutine): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)
