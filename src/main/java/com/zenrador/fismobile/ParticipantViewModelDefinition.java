package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.profile.HsaStatusViewModel;
import app.provider.ParticipantHsaProvider;

public final class ParticipantViewModelDefinition extends l_2 implements p_2 {
    public static final ParticipantViewModelDefinition INSTANCE = new ParticipantViewModelDefinition();

    public ParticipantViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an HsaStatusViewModel around the ParticipantHsaProvider obtained through the first
     * argument. ParticipantRepositoryDefinition creates that type.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new HsaStatusViewModel((ParticipantHsaProvider) viewModel.b(null, a0_2.a(ParticipantHsaProvider.class), null));
    }
}
