/*
 * Creates a new PendingActionsHolder with no dependencies. AccountScopeRegistration uses it as the
 * scoped definition for that type.
 */
package com.zenrador.fismobile;

import app.viewmodel.PendingActionsHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedInstanceDefinition extends Lambda implements Function2 {
    public static final ScopedInstanceDefinition instance = new ScopedInstanceDefinition();

    public ScopedInstanceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No scope lookup is made here, and each call returns a fresh object.
        return new PendingActionsHolder();
    }
}
