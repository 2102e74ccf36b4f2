package com.zenrador.fismobile.fragment.profile;

import com.flexsave.fismobile.R;

import he.Function1;

import ie.Intrinsics;
import ie.Lambda;

import core.NavOptions;

import wd.Unit;

public final class HomeNavigationLambda extends Lambda implements Function1 {
    public static final HomeNavigationLambda INSTANCE = new HomeNavigationLambda();

    public HomeNavigationLambda() {
        super(1);
    }

    @Override // he.Function1
    public final Object invoke(Object obj) {
        NavOptions.Builder navOptions = (NavOptions.Builder) obj;
        Intrinsics.f(navOptions, "it");
        // Home stays on the back stack because the first flag is false. Only the destinations
        // above it are popped.
        navOptions.setPopUpTo(R.id.home_fragment, false, false);
        return Unit.a;
    }
}
