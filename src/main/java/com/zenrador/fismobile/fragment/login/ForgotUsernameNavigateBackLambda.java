/*
 * Sends a back press to the activity hosting the forgot-username fragment when invoked with a
 * number, then returns Unit.
 */
package com.zenrador.fismobile.fragment.login;

import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ForgotUsernameNavigateBackLambda extends Lambda implements Function1 {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameNavigateBackLambda(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // This goes through getHostActivity rather than getMainActivity, and the activity's own
        // onBackPressed handling decides what follows.
        NavigationUtils.getHostActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
