package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import livedata.LiveDataKt;
import parameter.InjectionParameters;
import scope.DependencyScope;
import app.service.ParametersProvider;
import app.service.SecureStorage;

/**
 * Scoped factory for LiveDataKt, registered by ScopeModuleDefinition under the scope's qualifier.
 */
public final class ScopedLiveDataDefinition extends Lambda implements Function2 {
    public static final ScopedLiveDataDefinition INSTANCE = new ScopedLiveDataDefinition();

    @Override
    public final Object invoke(Object $this$scoped, Object it) {
        DependencyScope $this$scoped2 = (DependencyScope) $this$scoped;
        InjectionParameters parametersHolder = (InjectionParameters) it;

        // ParametersProvider is resolved before SecureStorage. Both must be resolvable from this
        // scope, and parameters are ignored.
        return new LiveDataKt((ParametersProvider)$this$scoped2.get(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null), (SecureStorage)$this$scoped2.get(null, Reflection.getOrCreateKotlinClass(SecureStorage.class), null));
    }

    public ScopedLiveDataDefinition() {
        super(2);
    }
}
