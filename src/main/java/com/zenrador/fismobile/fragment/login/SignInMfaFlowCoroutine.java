package com.zenrador.fismobile.fragment.login;

import ae.d_2;

import ce.e_2;
import ce.h_2;

import ch.g_2;

import app.common.NavigationUtils;

import credentials.CredentialsViewModel;

import he.p_2;

import kotlinx.coroutines.CoroutineScope;

import app.accountactivity.calc.AppHelpers;

import wd.r_2;

/**
 * Continues sign-in after the MFA step, routed by the view model's sign-in mode.
 */
@e_2(c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: SignInFragment.kt */
public final class SignInMfaFlowCoroutine extends h_2 implements p_2 {
    public final SignInFragment $fragment;
    // Holds the scope handed to p. It is read back in s for the error report.
    public Object L$0;
    public final boolean $isMfa;

    public SignInMfaFlowCoroutine(SignInFragment signInFragment, boolean isMfa, d_2<? super SignInMfaFlowCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.$fragment = signInFragment;
        this.$isMfa = isMfa;
    }

    @Override
    public final d_2<r_2> p(Object obj, d_2<?> continuation) {
        SignInMfaFlowCoroutine signInMfaFlowCoroutine = new SignInMfaFlowCoroutine(this.$fragment, this.$isMfa, (d_2) continuation);
        signInMfaFlowCoroutine.L$0 = obj;
        return (d_2<r_2>) (d_2) signInMfaFlowCoroutine;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((SignInMfaFlowCoroutine) (Object) p((CoroutineScope) obj, (d_2) obj2)).s(r_2.a);
    }

    @Override
    public final Object s(Object obj) {
        be.a_2 coroutineSingletons = be.a_2.COROUTINE_SUSPENDED;
        g_2.m(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Loading is hidden before the flag check, so it is cleared even when isMfa is false.
        NavigationUtils.getMainActivity(this.$fragment).hideLoading();
        if (this.$isMfa) {
            int defaultTag = SignInFragment.DEFAULT_TAG;
            CredentialsViewModel.SignInMode signInMode = this.$fragment.getViewModel().signInMode;
            // A switch on a null enum throws, so null is reported here with the same message as
            // unknown modes.
            if (signInMode == null) {
                AppHelpers.ensureValid(coroutineScope, "Unknown MFA flow");
            } else {
                switch (signInMode) {
                    case PASSWORD_RECOVERY:
                        this.$fragment.continuePasswordRecovery();
                        break;
                    // These three modes share the normal sign-in continuation. Any mode not listed
                    // falls to the default report.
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
        return r_2.a;
    }
}
