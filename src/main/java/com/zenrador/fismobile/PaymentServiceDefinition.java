package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import service.PaymentStateService;

public final class PaymentServiceDefinition extends l_2 implements p_2 {
    public static final PaymentServiceDefinition INSTANCE = new PaymentServiceDefinition();

    public PaymentServiceDefinition() {
        super(2);
    }

    /**
     * Returns a new PaymentStateService on each call. It takes no constructor arguments.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 single = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(single, "$this$single");
        k_2.f(it, "it");
        return new PaymentStateService();
    }
}
