/*
 * Serves as a Koin single definition whose invoke checks the receiving scope and parameters for
 * null. It then throws UninitializedPropertyAccessException naming panInterceptor, so it returns
 * no value.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanInterceptorDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public PanInterceptorDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters panInterceptor = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        // A null receiver or null parameters throws here, before the
        // UninitializedPropertyAccessException is reached.
        Intrinsics.checkNotNullParameter(panInterceptor, "it");

        SmartHsaApplication application = SmartHsaApplication.instance;

        // The panInterceptor property is not initialized, so reading it always fails
        Intrinsics.throwUninitializedPropertyAccessException("panInterceptor");
        // Never reached; this line only tells the Java compiler that the method ends here.
        throw null;
    }
}
