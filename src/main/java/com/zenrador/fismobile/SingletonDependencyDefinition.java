/*
 * Creates a Participant from a ParametersProvider resolved by type from the Koin scope passed to
 * invoke.
 */
package com.zenrador.fismobile;

import app.service.Participant;
import app.service.ParametersProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingletonDependencyDefinition extends Lambda implements Function2 {
    public static final SingletonDependencyDefinition instance = new SingletonDependencyDefinition();

    public SingletonDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The single lookup uses no qualifier or parameters, and a failure to resolve it throws
        // before the Participant is built.
        return new Participant((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null));
    }
}
