/*
 * Logs the user out through the main activity hosting the home fragment when invoked, then returns
 * Unit.
 */
package com.zenrador.fismobile.fragment.home;

import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HomeNavigateUpLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeNavigateUpLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The Number argument is cast but never compared, so every successful call reaches this
        // logout.
        NavigationUtils.getMainActivity(this.fragment).logout();
        return Unit.INSTANCE;
    }
}
