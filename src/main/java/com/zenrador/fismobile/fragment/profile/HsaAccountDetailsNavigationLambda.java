/*
 * Stateless NavOptions builder callback, shared through INSTANCE. It sets pop-up-to
 * hsa_contributions_account_details_fragment with inclusive true and saveState false, so that
 * destination is removed from the back stack too, and its state is not saved.
 */
package com.zenrador.fismobile.fragment.profile;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

import kotlin.Unit;

public final class HsaAccountDetailsNavigationLambda extends Lambda implements Function1 {
    public static final HsaAccountDetailsNavigationLambda INSTANCE = new HsaAccountDetailsNavigationLambda();

    public HsaAccountDetailsNavigationLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavOptions.Builder navOptions = (NavOptions.Builder) obj;
        // A null builder throws before any option is changed.
        Intrinsics.checkNotNullParameter(navOptions, "it");
        navOptions.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true, false);
        return Unit.INSTANCE;
    }
}
