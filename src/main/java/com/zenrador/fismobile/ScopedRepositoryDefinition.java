/*
 * Builds a LiveDataKt object for a Koin scoped definition from the ParametersProvider and
 * SecureStorage resolved in the receiving scope. The parameters argument is only checked for null.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import livedata.LiveDataKt;
import app.service.ParametersProvider;
import app.service.SecureStorage;

public final class ScopedRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke makes a new object, which Koin keeps for the life of
     * its scope.
     */
    public static final ScopedRepositoryDefinition instance = new ScopedRepositoryDefinition();

    public ScopedRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_scoped = (Scope) p1;
        DefinitionParameters module_DataStore3 = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(module_DataStore3, "it");
        // ParametersProvider is resolved first, then SecureStorage, matching the constructor
        // order; both use unqualified bindings, and a wrong bound type throws ClassCastException
        // at its cast.
        return new LiveDataKt((ParametersProvider) module_scoped.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (SecureStorage) module_scoped.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null));
    }
}
