/*
 * Navigates up from the add-beneficiary fragment when invoked with a number, then returns Unit.
 */
package com.zenrador.fismobile.fragment.account;

import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddBeneficiaryNavigateLambda extends Lambda implements Function1 {
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryNavigateLambda(AddBeneficiaryFragment addBeneficiaryFragment) {
        super(1);
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // This line runs for any Number argument, because the cast value is never tested; a
        // non-Number argument throws ClassCastException first.
        NavigationUtils.navigateUp(this.fragment);
        return Unit.INSTANCE;
    }
}
