/*
 * Creates an empty PendingActionsHolder for a Koin scoped definition. It needs nothing from the
 * scope or the parameters, which are only checked for null.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.PendingActionsHolder;

public final class ScopedSessionDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance used as the definition function.
     */
    public static final ScopedSessionDefinition instance = new ScopedSessionDefinition();

    public ScopedSessionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_scoped = (Scope) p1;
        DefinitionParameters declareTransientHolder = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(declareTransientHolder, "it");
        // No dependencies are resolved, so this step cannot fail on a missing binding.
        return new PendingActionsHolder();
    }
}
