package com.zenrador.fismobile;

import credentials.CredentialsViewModel;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.service.LoginService;

public final class ProfileViewModelDefinition extends l_2 implements p_2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a CredentialsViewModel whose only dependency is the LoginService obtained through
     * the first argument.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new CredentialsViewModel((LoginService) viewModel.b(null, a0_2.a(LoginService.class), null));
    }
}
