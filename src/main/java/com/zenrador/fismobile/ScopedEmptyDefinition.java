/*
 * Scoped Koin factory that returns a new PendingActionsHolder. ScopeModuleDefinition registers it
 * with Kind.Scoped, so within one scope Koin calls it once and reuses the result.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.viewmodel.PendingActionsHolder;

public final class ScopedEmptyDefinition extends Lambda implements Function2 {
    public static final ScopedEmptyDefinition INSTANCE = new ScopedEmptyDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$scoped, Object it) {
        Scope $this$scoped2 = (Scope) $this$scoped;
        DefinitionParameters parametersHolder = (DefinitionParameters) it;

        // Neither the scope nor the parameters are read.
        return new PendingActionsHolder();
    }

    public ScopedEmptyDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }
}
