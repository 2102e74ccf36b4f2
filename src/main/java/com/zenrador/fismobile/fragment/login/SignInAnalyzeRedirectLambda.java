/*
 * Acts on a number chosen on the sign-in screen: 0 hides the main activity's loading indicator,
 * and 1 moves to sign-up carrying the typed credentials. Each call returns Unit.
 */
package com.zenrador.fismobile.fragment.login;

import app.signin.nav.SignInToSignUpArgs;

import app.common.NavigationUtils;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SignInAnalyzeRedirectLambda extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInAnalyzeRedirectLambda(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // 0 hides the loading indicator and 1 navigates to sign-up. Any other value, such as 2,
        // matches neither branch and does nothing.
        if (intValue != 0) {
            if (intValue == 1) {
                int defaultTag = SignInFragment.DEFAULT_TAG;
                // get() reads the username and password from the view model at call time, and each
                // is cast to String. REDIRECT_COLLECT is passed as the status for the sign-up
                // step.
                SignInToSignUpArgs signInToSignUpArgs = new SignInToSignUpArgs((String) this.fragment.getViewModel().username.get(), (String) this.fragment.getViewModel().password.get(), AnalyzeRequestStatus.REDIRECT_COLLECT);
                NavigationUtils.navigateByDirections(this.fragment, signInToSignUpArgs);
            }
        } else {
            NavigationUtils.getMainActivity(this.fragment).hideLoading();
        }
        return Unit.INSTANCE;
    }
}
