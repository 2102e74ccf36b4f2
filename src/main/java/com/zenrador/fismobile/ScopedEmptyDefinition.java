package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameter.InjectionParameters;
import scope.DependencyScope;
import app.viewmodel.PendingActionsHolder;

/**
 * Creates a new PendingActionsHolder on every call and reads neither the scope nor the injection
 * parameters.
 */
public final class ScopedEmptyDefinition extends Lambda implements Function2 {
    public static final ScopedEmptyDefinition INSTANCE = new ScopedEmptyDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$scoped, Object it) {
        DependencyScope $this$scoped2 = (DependencyScope) $this$scoped;
        InjectionParameters parametersHolder = (InjectionParameters) it;

        return new PendingActionsHolder();
    }

    public ScopedEmptyDefinition() {
        super(2);
    }
}
