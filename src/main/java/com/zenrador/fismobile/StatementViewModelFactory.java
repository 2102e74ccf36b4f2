/*
 * Supplies a ParticipantViewModel with the ParticipantRepository resolved from the Koin scope by
 * class with no qualifier. Call-time parameters are null-checked and then left unread.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.ParticipantViewModel;
import app.provider.ParticipantRepository;
import org.koin.core.scope.Scope;

public final class StatementViewModelFactory extends Lambda implements Function2 {
    public static final StatementViewModelFactory INSTANCE = new StatementViewModelFactory();

    public StatementViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The same unqualified ParticipantRepository lookup is used by BenefitViewModelFactory.
        return new ParticipantViewModel((ParticipantRepository) scope.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
