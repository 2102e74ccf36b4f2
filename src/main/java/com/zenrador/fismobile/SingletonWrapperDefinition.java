/*
 * Creates an EnrollService around a LoginProvider resolved by type from the Koin scope given to
 * invoke.
 */
package com.zenrador.fismobile;

import app.service.EnrollService;
import app.provider.LoginProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingletonWrapperDefinition extends Lambda implements Function2 {
    public static final SingletonWrapperDefinition instance = new SingletonWrapperDefinition();

    public SingletonWrapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // LoginProvider is looked up with no qualifier or parameters. If it cannot be resolved,
        // the call throws and no EnrollService is built.
        return new EnrollService((LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
