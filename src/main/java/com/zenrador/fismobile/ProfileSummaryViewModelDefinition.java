package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.profile.TwoFaViewModel;
import app.service.TwoFaService;

public final class ProfileSummaryViewModelDefinition extends l_2 implements p_2 {
    public static final ProfileSummaryViewModelDefinition INSTANCE = new ProfileSummaryViewModelDefinition();

    public ProfileSummaryViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a TwoFaViewModel around the TwoFaService obtained through the first argument. Any
     * other type fails the cast with ClassCastException.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new TwoFaViewModel((TwoFaService) viewModel.b(null, a0_2.a(TwoFaService.class), null));
    }
}
