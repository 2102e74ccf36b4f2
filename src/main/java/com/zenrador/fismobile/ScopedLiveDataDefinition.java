/*
 * Scoped Koin factory that builds a LiveDataKt from the ParametersProvider and SecureStorage
 * visible in the scope. ScopeModuleDefinition registers it so each open scope holds one such
 * object.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import livedata.LiveDataKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.service.ParametersProvider;
import app.service.SecureStorage;

public final class ScopedLiveDataDefinition extends Lambda implements Function2 {
    public static final ScopedLiveDataDefinition INSTANCE = new ScopedLiveDataDefinition();

    @Override
    public final Object invoke(Object $this$scoped, Object it) {
        Scope $this$scoped2 = (Scope) $this$scoped;
        DefinitionParameters parametersHolder = (DefinitionParameters) it;

        // Both dependencies are resolved with no qualifier or parameters, in argument order. The
        // scope's default ParametersProvider and SecureStorage are injected.
        return new LiveDataKt((ParametersProvider)$this$scoped2.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (SecureStorage)$this$scoped2.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null));
    }

    public ScopedLiveDataDefinition() {
        // Arity 2 matches Function2.
        super(2);
    }
}
