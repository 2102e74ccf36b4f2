/*
 * Creates a ContextStringHolder around the Android Context that the Koin scope provides.
 * AccountScopeRegistration stores it as the factory for its scoped ContextStringHolder definition.
 */
package com.zenrador.fismobile;

import app.viewmodel.ContextStringHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedBinderDefinition extends Lambda implements Function2 {
    public static final ScopedBinderDefinition instance = new ScopedBinderDefinition();

    public ScopedBinderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext resolves the Context registered with the container and throws if none was
        // registered.
        return new ContextStringHolder(ModuleExtKt.androidContext(scope));
    }
}
