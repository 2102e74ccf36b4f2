/*
 * Returns a new PaymentStateService on each invoke, without reading the scope or the injection
 * parameters.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.PaymentStateService;

public final class PaymentServiceDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every registration. Whether the PaymentStateService
     * itself is shared depends on how this lambda is registered.
     */
    public static final PaymentServiceDefinition INSTANCE = new PaymentServiceDefinition();

    public PaymentServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PaymentStateService();
    }
}
