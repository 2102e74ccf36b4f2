package com.zenrador.fismobile;

import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import sh.r_2;
import app.viewmodel.ContextStringHolder;

/**
 * The receiver is labelled $this$scoped. It builds ContextStringHolder from r_2.b applied to that
 * receiver.
 */
public final class ScopedStoreDefinition extends Lambda implements Function2 {
    public static final ScopedStoreDefinition instance = new ScopedStoreDefinition();

    public ScopedStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_scoped = (Scope) p1;
        DefinitionParameters module_AccountViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_scoped, "$this$scoped");
        // The parameters are only null-checked.
        Intrinsics.checkNotNullParameter(module_AccountViewModel, "it");
        return new ContextStringHolder(r_2.b(module_scoped));
    }
}
