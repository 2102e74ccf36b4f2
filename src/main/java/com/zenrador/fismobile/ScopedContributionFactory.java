/*
 * Tells a scope how to create its ContextStringHolder from the scope's Android context.
 * ScopedDefinitionsModule registers it as a scoped definition, so Koin reuses one holder per scope
 * instance.
 */
package com.zenrador.fismobile;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.viewmodel.ContextStringHolder;

public final class ScopedContributionFactory extends Lambda implements Function2 {
    public static final ScopedContributionFactory INSTANCE = new ScopedContributionFactory();

    public ScopedContributionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        // The label strings only name the arguments in the NullPointerException message; they do
        // not affect lookup.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Wraps the context androidContext takes from this scope; passed parameters are
        // ignored.
        return new ContextStringHolder(ModuleExtKt.androidContext(scope));
    }
}
