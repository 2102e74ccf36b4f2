/*
 * Sends a back press to the main activity hosting the mark-as-paid fragment when invoked with a
 * number, then returns Unit.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarkAsPaidNavigateBackLambda extends Lambda implements Function1 {
    public final MarkAsPaidFragment fragment;

    public MarkAsPaidNavigateBackLambda(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // This line runs for any Number argument. The main activity's onBackPressed handling
        // decides where the user ends up.
        NavigationUtils.getMainActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
