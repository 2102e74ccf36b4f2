/*
 * Koin viewModel definition that turns the scope's ParticipantRepository into a fresh
 * GoodBuySavingCardViewModel on each request; the definition parameters play no part.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import goodbuy.GoodBuySavingCardViewModel;
import app.provider.ParticipantRepository;
import org.koin.core.scope.Scope;

/**
 * Builds a GoodBuySavingCardViewModel from the scope's ParticipantRepository. Holds no state, so the one
 * INSTANCE serves every call.
 */
public final class DataViewModelDefinition extends Lambda implements Function2 {
    public static final DataViewModelDefinition INSTANCE = new DataViewModelDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        DefinitionParameters parametersHolder = (DefinitionParameters) it;

        // No qualifier or parameters are given, so the default ParticipantRepository visible from
        // this scope is the one injected.
        return new GoodBuySavingCardViewModel((ParticipantRepository)$this$viewModel2.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }

    public DataViewModelDefinition() {
        // Arity 2 matches the Function2 signature Koin invokes.
        super(2);
    }
}
