package com.zenrador.fismobile;

import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import sh.r_2;
import app.service.ParametersProvider;

public final class SessionStoreDefinition extends Lambda implements Function2 {
    /**
     * The shared object is named declareProvider rather than instance.
     */
    public static final SessionStoreDefinition declareProvider = new SessionStoreDefinition();

    public SessionStoreDefinition() {
        super(2);
    }

    @Override // he.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ParametersProvider depends only on r_2.b applied to the receiver.
        return new ParametersProvider(r_2.b(module_single));
    }
}
