/*
 * Creates a ReceiptUploader from a ParametersProvider and a ReceiptProvider, both resolved by type
 * from the Koin scope passed to invoke.
 */
package com.zenrador.fismobile;

import app.provider.ReceiptProvider;
import app.service.ParametersProvider;
import app.service.ReceiptUploader;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairSingletonDefinition extends Lambda implements Function2 {
    public static final PairSingletonDefinition instance = new PairSingletonDefinition();

    public PairSingletonDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ParametersProvider is resolved first. If it fails, ReceiptProvider is not looked up.
        // Each call builds a new ReceiptUploader.
        return new ReceiptUploader((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (ReceiptProvider) scope.get(Reflection.getOrCreateKotlinClass(ReceiptProvider.class), null, null));
    }
}
