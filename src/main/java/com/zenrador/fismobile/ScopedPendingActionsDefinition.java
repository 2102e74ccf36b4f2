/*
 * Koin factory that returns a new PendingActionsHolder per invocation, ignoring the scope and the
 * parameters; it builds the same type, in the same way, as ScopedEmptyDefinition.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.viewmodel.PendingActionsHolder;

public final class ScopedPendingActionsDefinition extends Lambda implements Function2 {
    public static final ScopedPendingActionsDefinition INSTANCE = new ScopedPendingActionsDefinition();

    @Override
    public final Object invoke(Object $this$scoped, Object it) {
        Scope $this$scoped2 = (Scope) $this$scoped;
        DefinitionParameters parametersHolder = (DefinitionParameters) it;
        return new PendingActionsHolder();
    }

    public ScopedPendingActionsDefinition() {
        // Arity 2: Koin passes scope and parameters.
        super(2);
    }

}
