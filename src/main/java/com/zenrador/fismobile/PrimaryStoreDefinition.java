package com.zenrador.fismobile;

import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import sh.r_2;
import app.service.SecureStorage;

/**
 * Builds SecureStorage from r_2.b applied to the receiver. It takes no other input and holds no
 * state.
 */
public final class PrimaryStoreDefinition extends Lambda implements Function2 {
    public static final PrimaryStoreDefinition instance = new PrimaryStoreDefinition();

    public PrimaryStoreDefinition() {
        super(2);
    }

    @Override // he.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters module_SecureStorage = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        // The parameters are checked but not used.
        Intrinsics.checkNotNullParameter(module_SecureStorage, "it");
        return new SecureStorage(r_2.b(module_single));
    }
}
