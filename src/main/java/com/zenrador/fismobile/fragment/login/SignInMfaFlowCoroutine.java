/*
 * Runs after a sign-in step finishes. It first hides the main activity's loading indicator, then,
 * for an MFA step, picks how to continue from the view model's signInMode. Password recovery
 * continues recovery, while credentials, biometric and reset-questions logins continue sign-in. A
 * null mode or any other mode is reported through AppHelpers.ensureValid using the scope stored in
 * L$0. create stores that scope, and invoke runs the body at once; it has no suspension point.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.common.NavigationUtils;

import credentials.CredentialsViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.accountactivity.calc.AppHelpers;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: SignInFragment.kt */
public final class SignInMfaFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInFragment $fragment;
    // Holds the scope handed to create. It is read back in invokeSuspend for the error report.
    public Object L$0;
    // When this flag is false, the only effect is hiding the loading indicator.
    public final boolean $isMfa;

    public SignInMfaFlowCoroutine(SignInFragment signInFragment, boolean isMfa, Continuation<? super SignInMfaFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = signInFragment;
        this.$isMfa = isMfa;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignInMfaFlowCoroutine signInMfaFlowCoroutine = new SignInMfaFlowCoroutine(this.$fragment, this.$isMfa, (Continuation) continuation);
        // L$0 must be set before invokeSuspend runs, because invokeSuspend casts it back to
        // CoroutineScope.
        signInMfaFlowCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) signInMfaFlowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInMfaFlowCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in holds a failure, it is rethrown before any UI is changed.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // This call comes before the isMfa check, so loading ends on every path, whether or not
        // the step was MFA.
        NavigationUtils.getMainActivity(this.$fragment).hideLoading();
        if (this.$isMfa) {
            int defaultTag = SignInFragment.DEFAULT_TAG;
            CredentialsViewModel.SignInMode signInMode = this.$fragment.getViewModel().signInMode;
            // Null is checked before the switch because switching on a null enum throws
            // NullPointerException.
            if (signInMode == null) {
                AppHelpers.ensureValid(coroutineScope, "Unknown MFA flow");
            } else {
                // Cases are matched by signInMode. For example, BIOMETRIC_LOGIN falls through with
                // CREDENTIALS_LOGIN to continueSignIn, and any mode not listed reaches the default
                // report.
                switch (signInMode) {
                    case PASSWORD_RECOVERY:
                        this.$fragment.continuePasswordRecovery();
                        break;
                    case CREDENTIALS_LOGIN:
                    case BIOMETRIC_LOGIN:
                    case RESET_QUESTIONS_RESET_PASSWORD:
                        this.$fragment.continueSignIn();
                        break;
                    default:
                        AppHelpers.ensureValid(coroutineScope, "Unknown MFA flow");
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
