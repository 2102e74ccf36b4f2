/*
 * Handles an integer result on the account view screen. A value of 1 opens
 * fragment_account_validation through the main activity, with AccountValidationArgs built from
 * true. Any other value pops the back stack to home_fragment. Returns Unit.
 */
package com.zenrador.fismobile.fragment.opportunities;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.callbacks.AppRuntime;

import app.common.NavigationUtils;

import app.profile.nav.AccountValidationArgs;

import kotlin.Unit;

public final class OpportunityViewAccountLambda extends Lambda implements Function1 {
    public final OpportunityViewAccountFragment fragment;

    public OpportunityViewAccountLambda(OpportunityViewAccountFragment opportunityViewAccountFragment) {
        super(1);
        this.fragment = opportunityViewAccountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number. Only exactly 1 navigates forward; 0, 2 or -1 all take the
        // back-stack branch.
        int intValue = ((Number) obj).intValue();
        OpportunityViewAccountFragment opportunityViewAccountFragment = this.fragment;
        if (intValue == 1) {
            AppRuntime.navigate(NavigationUtils.requireMainActivity(opportunityViewAccountFragment), R.id.fragment_account_validation, new AccountValidationArgs(true, null, 2).toBundle(), null, 12);
        } else {
            NavigationUtils.popBackStackTo(R.id.home_fragment, opportunityViewAccountFragment, false);
        }
        return Unit.INSTANCE;
    }
}
