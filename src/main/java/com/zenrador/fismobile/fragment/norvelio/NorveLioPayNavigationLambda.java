/*
 * Turns an integer result into navigation from the pay fragment. 0 navigates up, 1 navigates to
 * profile_graph, and any other value does nothing. Each call returns Unit.
 */
package com.zenrador.fismobile.fragment.norvelio;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.common.NavigationUtils;

import kotlin.Unit;

public final class NorveLioPayNavigationLambda extends Lambda implements Function1 {
    public final NorveLioPayFragment fragment;

    public NorveLioPayNavigationLambda(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number. Anything else throws ClassCastException before any
        // navigation happens.
        int intValue = ((Number) obj).intValue();
        NorveLioPayFragment norveLioPayFragment = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                NavigationUtils.navigate(norveLioPayFragment, R.id.profile_graph, null, 6);
            }
        } else {
            NavigationUtils.navigateUp(norveLioPayFragment);
        }
        return Unit.INSTANCE;
    }
}
