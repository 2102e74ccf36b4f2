/*
 * Builds a ParametersProvider for a Koin single definition from the Android context of the
 * receiving scope; the parameters argument is only checked for null.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import app.service.ParametersProvider;

public final class SessionStoreDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance, held under the name declareProvider; each invoke builds a new
     * ParametersProvider.
     */
    public static final SessionStoreDefinition declareProvider = new SessionStoreDefinition();

    public SessionStoreDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        // A null receiver or null parameters throws here, before androidContext is read.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ParametersProvider depends only on androidContext applied to the receiver.
        return new ParametersProvider(ModuleExtKt.androidContext(module_single));
    }
}
