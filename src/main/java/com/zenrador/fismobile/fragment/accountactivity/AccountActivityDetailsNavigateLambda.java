/*
 * Leaves the account activity details screen for the account_activity_graph destination when
 * invoked, after turning off the details fragment's debugMode flag, and returns Unit.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AccountActivityDetailsNavigateLambda extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public AccountActivityDetailsNavigateLambda(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // debugMode is static, so resetting it here affects every instance of the details
        // fragment. It is reset before navigation starts.
        AccountActivityDetailsFragment.debugMode = false;
        // This line runs for any Number argument, because the argument's value plays no part in
        // choosing the destination.
        NavigationUtils.navigateToDestination(this.fragment, R.id.account_activity_graph, null, 6);
        return Unit.INSTANCE;
    }
}
