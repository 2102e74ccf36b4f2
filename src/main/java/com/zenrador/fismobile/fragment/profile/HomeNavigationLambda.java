/*
 * Stateless NavOptions builder callback, shared through INSTANCE. It sets pop-up-to home_fragment
 * with inclusive and saveState both false, so navigating with these options removes destinations
 * above home but keeps home itself.
 */
package com.zenrador.fismobile.fragment.profile;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

import kotlin.Unit;

public final class HomeNavigationLambda extends Lambda implements Function1 {
    public static final HomeNavigationLambda INSTANCE = new HomeNavigationLambda();

    public HomeNavigationLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavOptions.Builder navOptions = (NavOptions.Builder) obj;
        // A null builder throws here instead of reaching setPopUpTo.
        Intrinsics.checkNotNullParameter(navOptions, "it");
        navOptions.setPopUpTo(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
