package com.zenrador.fismobile.fragment.login;

import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import ie.l_2;

import wd.r_2;

public final class SignInReloadNavigateLambda extends l_2 implements he.l_2 {
    public final SignInFragment fragment;

    public SignInReloadNavigateLambda(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    /**
     * Any Number returns to the sign-in destination on the back stack. A null or non-Number
     * argument throws first.
     */
    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        NavigationUtils.popBackStackTo(R.id.sign_in_fragment, this.fragment, false);
        return r_2.a;
    }
}
