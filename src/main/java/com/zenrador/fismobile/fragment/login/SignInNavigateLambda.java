/*
 * Returns to the sign_in_fragment destination by popping the sign-in fragment's back stack when
 * invoked with a number, then returns Unit.
 */
package com.zenrador.fismobile.fragment.login;

import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SignInNavigateLambda extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInNavigateLambda(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // This line runs for every Number argument, because the cast value is discarded. false is
        // passed as the third argument to popBackStackTo.
        NavigationUtils.popBackStackTo(R.id.sign_in_fragment, this.fragment, false);
        return Unit.INSTANCE;
    }
}
