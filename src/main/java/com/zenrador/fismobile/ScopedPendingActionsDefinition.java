package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameter.InjectionParameters;
import scope.DependencyScope;
import app.viewmodel.PendingActionsHolder;

/**
 * Returns a new PendingActionsHolder per call, like ScopedEmptyDefinition, and ignores the scope
 * and the parameters.
 */
public final class ScopedPendingActionsDefinition extends Lambda implements Function2 {
    public static final ScopedPendingActionsDefinition INSTANCE = new ScopedPendingActionsDefinition();

    @Override
    public final Object invoke(Object $this$scoped, Object it) {
        DependencyScope $this$scoped2 = (DependencyScope) $this$scoped;
        InjectionParameters parametersHolder = (InjectionParameters) it;
        return new PendingActionsHolder();
    }

    public ScopedPendingActionsDefinition() {
        super(2);
    }

}
