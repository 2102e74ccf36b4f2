/*
 * Scoped Koin definition that gives each scope a ContextStringHolder, built around the Android
 * context Koin holds. ScopeModuleDefinition registers it as Scoped, so the factory runs once per
 * scope instance.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import app.viewmodel.ContextStringHolder;

public final class ScopedContextStringDefinition extends Lambda implements Function2 {
    public static final ScopedContextStringDefinition INSTANCE = new ScopedContextStringDefinition();

    @Override
    public final Object invoke(Object $this$scoped, Object it) {
        // The scope is needed here, unlike in the parameter-free factories, because androidContext
        // reads from it.
        Scope $this$scoped2 = (Scope) $this$scoped;
        DefinitionParameters parametersHolder = (DefinitionParameters) it;
        // The holder wraps whatever ModuleExtKt.androidContext yields for this scope;
        // parameters are ignored.
        Object contextStringHolder = new ContextStringHolder(ModuleExtKt.androidContext($this$scoped2));
        return contextStringHolder;
    }

    public ScopedContextStringDefinition() {
        // Arity 2 matches Function2.
        super(2);
    }

}
