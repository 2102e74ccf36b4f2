/*
 * Logs the user out through the main activity that hosts the accounts fragment whenever it is
 * invoked, then returns Unit.
 */
package com.zenrador.fismobile.fragment.account;

import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AccountsNavigateUpLambda extends Lambda implements Function1 {
    public final AccountsFragment fragment;

    public AccountsNavigateUpLambda(AccountsFragment accountsFragment) {
        super(1);
        this.fragment = accountsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument must be a Number, but its value is never compared, so every call that gets
        // past the cast ends in logout.
        NavigationUtils.getMainActivity(this.fragment).logout();
        return Unit.INSTANCE;
    }
}
