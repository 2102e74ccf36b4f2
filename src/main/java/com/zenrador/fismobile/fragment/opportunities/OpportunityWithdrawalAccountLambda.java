/*
 * Handles an integer result on the withdrawal account screen. A value of 1 opens
 * fragment_account_validation through the main activity, with AccountValidationArgs built from
 * true. Every other value pops back to home_fragment. Returns Unit.
 */
package com.zenrador.fismobile.fragment.opportunities;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.callbacks.AppRuntime;

import app.common.NavigationUtils;

import app.profile.nav.AccountValidationArgs;

import kotlin.Unit;

public final class OpportunityWithdrawalAccountLambda extends Lambda implements Function1 {
    public final OpportunityWithdrawalAccountFragment fragment;

    public OpportunityWithdrawalAccountLambda(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.fragment = opportunityWithdrawalAccountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException. For example, 0 or 5 pops back, and only
        // 1 leads to validation.
        int intValue = ((Number) obj).intValue();
        OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment = this.fragment;
        if (intValue == 1) {
            AppRuntime.navigate(NavigationUtils.requireMainActivity(opportunityWithdrawalAccountFragment), R.id.fragment_account_validation, new AccountValidationArgs(true, null, 2).toBundle(), null, 12);
        } else {
            NavigationUtils.popBackStackTo(R.id.home_fragment, opportunityWithdrawalAccountFragment, false);
        }
        return Unit.INSTANCE;
    }
}
