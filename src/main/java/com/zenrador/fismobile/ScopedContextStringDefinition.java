package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameter.InjectionParameters;
import resolver.ViewModelResolver;
import scope.DependencyScope;
import app.viewmodel.ContextStringHolder;

/**
 * Scoped factory for ContextStringHolder, registered by ScopeModuleDefinition.
 */
public final class ScopedContextStringDefinition extends Lambda implements Function2 {
    public static final ScopedContextStringDefinition INSTANCE = new ScopedContextStringDefinition();

    @Override
    public final Object invoke(Object $this$scoped, Object it) {
        DependencyScope $this$scoped2 = (DependencyScope) $this$scoped;
        InjectionParameters parametersHolder = (InjectionParameters) it;
        // The holder wraps whatever ViewModelResolver.resolveContext yields for this scope;
        // parameters are ignored.
        Object contextStringHolder = new ContextStringHolder(ViewModelResolver.resolveContext($this$scoped2));
        return contextStringHolder;
    }

    public ScopedContextStringDefinition() {
        super(2);
    }

}
