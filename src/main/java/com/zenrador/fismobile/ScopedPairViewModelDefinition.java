/*
 * Creates a TaxFormsViewModel from an HsaTaxFormsServiceHolder and an AccountRepository, both
 * resolved by type from the Koin scope given to invoke.
 */
package com.zenrador.fismobile;

import app.provider.HsaTaxFormsServiceHolder;
import app.repository.continuation.AccountRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.TaxFormsViewModel;

public final class ScopedPairViewModelDefinition extends Lambda implements Function2 {
    public static final ScopedPairViewModelDefinition instance = new ScopedPairViewModelDefinition();

    public ScopedPairViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // HsaTaxFormsServiceHolder is requested first. An unresolvable type throws, and the later
        // lookup is skipped. Each call builds a new view model.
        return new TaxFormsViewModel((HsaTaxFormsServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(HsaTaxFormsServiceHolder.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
