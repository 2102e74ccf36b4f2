/*
 * Supplies a ContextStringHolder for a Koin scoped definition, built from the Android context of
 * the receiving scope.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import app.viewmodel.ContextStringHolder;

/**
 * The receiver is labelled $this$scoped. It builds ContextStringHolder from androidContext of that
 * receiver.
 */
public final class ScopedStoreDefinition extends Lambda implements Function2 {
    /**
     * Shared instance with no fields; each invoke builds a new holder.
     */
    public static final ScopedStoreDefinition instance = new ScopedStoreDefinition();

    public ScopedStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_scoped = (Scope) p1;
        DefinitionParameters module_AccountViewModel = (DefinitionParameters) p2;
        // The parameters argument is checked for null here and never used after.
        Intrinsics.checkNotNullParameter(module_scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(module_AccountViewModel, "it");
        // androidContext reads the context registered with Koin; without one it throws before the
        // holder is built.
        return new ContextStringHolder(ModuleExtKt.androidContext(module_scoped));
    }
}
