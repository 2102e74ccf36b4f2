/*
 * Creates an HsaStatementsViewModel whose one dependency, an HsaStatementsServiceHolder, is
 * resolved by type from the Koin scope given to invoke.
 */
package com.zenrador.fismobile;

import app.provider.HsaStatementsServiceHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.statements.HsaStatementsViewModel;

public final class FactoryViewModelDefinition extends Lambda implements Function2 {
    public static final FactoryViewModelDefinition instance = new FactoryViewModelDefinition();

    public FactoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null scope or parameter holder fails here, before the lookup runs.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup uses no qualifier and no parameters, and fails if the scope has no matching
        // definition. Each call returns a new view model.
        return new HsaStatementsViewModel((HsaStatementsServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(HsaStatementsServiceHolder.class), null, null));
    }
}
