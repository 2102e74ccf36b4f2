/*
 * Supplies a SecureStorage for a Koin single definition, built from the Android context of the
 * receiving scope.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import app.service.SecureStorage;

/**
 * Builds SecureStorage from androidContext of the receiver. It takes no other input and holds no
 * state.
 */
public final class PrimaryStoreDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; it has no fields, so every use behaves the same.
     */
    public static final PrimaryStoreDefinition instance = new PrimaryStoreDefinition();

    public PrimaryStoreDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters module_SecureStorage = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(module_SecureStorage, "it");
        // androidContext reads the context registered with Koin; if none was registered, that call
        // throws before SecureStorage is built.
        return new SecureStorage(ModuleExtKt.androidContext(module_single));
    }
}
