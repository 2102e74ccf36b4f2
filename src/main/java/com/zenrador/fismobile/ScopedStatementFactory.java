/*
 * Builds the scope's LiveDataHolder from a ParametersProvider and a SecureStorage resolved within
 * the same scope. ScopedDefinitionsModule registers it as scoped, and ContributionViewModelFactory
 * later resolves LiveDataHolder from its own scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.service.ParametersProvider;
import app.service.SecureStorage;
import state.LiveDataHolder;

public final class ScopedStatementFactory extends Lambda implements Function2 {
    public static final ScopedStatementFactory INSTANCE = new ScopedStatementFactory();

    public ScopedStatementFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ParametersProvider is looked up first. If either dependency is missing, the exception
        // escapes and no holder is built.
        return new LiveDataHolder((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (SecureStorage) scope.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null));
    }
}
