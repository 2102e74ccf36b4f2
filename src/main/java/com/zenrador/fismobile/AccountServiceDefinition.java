package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.provider.CommunicationsProvider;
import service.CommunicationsService;

public final class AccountServiceDefinition extends l_2 implements p_2 {
    public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

    public AccountServiceDefinition() {
        super(2);
    }

    /**
     * Returns a CommunicationsService around the CommunicationsProvider obtained through the first
     * argument. ApplicationViewModelDefinition asks for this CommunicationsService type.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 single = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(single, "$this$single");
        k_2.f(it, "it");
        return new CommunicationsService((CommunicationsProvider) single.b(null, a0_2.a(CommunicationsProvider.class), null));
    }
}
