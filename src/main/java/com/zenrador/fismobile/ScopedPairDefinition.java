/*
 * Creates a SessionDataHolder from a ParametersProvider and a SecureStorage resolved through the
 * scope. Both scope registrations here use it for their SessionDataHolder entry.
 */
package com.zenrador.fismobile;

import app.service.ParametersProvider;
import app.service.SecureStorage;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.session.SessionDataHolder;

public final class ScopedPairDefinition extends Lambda implements Function2 {
    public static final ScopedPairDefinition instance = new ScopedPairDefinition();

    public ScopedPairDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups go through the given scope with no qualifier or parameters, ParametersProvider
        // first. A failing lookup throws and stops construction.
        return new SessionDataHolder((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (SecureStorage) scope.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null));
    }
}
