package com.zenrador.fismobile.fragment.norvelio;

import com.flexsave.fismobile.R;

import he.Function1;

import ie.Lambda;

import app.common.NavigationUtils;

import wd.Unit;

public final class NorveLioPayNavigationLambda extends Lambda implements Function1 {
    public final NorveLioPayFragment fragment;

    public NorveLioPayNavigationLambda(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override // he.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        NorveLioPayFragment norveLioPayFragment = this.fragment;
        // 0 navigates up and 1 opens the profile graph. Any other value is ignored silently.
        if (intValue != 0) {
            if (intValue == 1) {
                NavigationUtils.navigate(norveLioPayFragment, R.id.profile_graph, null, 6);
            }
        } else {
            NavigationUtils.navigateUp(norveLioPayFragment);
        }
        return Unit.a;
    }
}
