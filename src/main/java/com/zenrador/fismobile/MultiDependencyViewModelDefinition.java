/*
 * Creates a FundingCalcViewModel from seven dependencies, each resolved by type from the Koin
 * scope given to invoke, with no qualifier and no parameters. The definition carries no state, so
 * one shared instance serves every resolution, and each call returns a new view model. Whether the
 * dependencies themselves are shared depends on how the scope defines them, not on this code.
 */
package com.zenrador.fismobile;

import app.provider.ConditionsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.FundingCalculatorProvider;
import app.provider.ParticipantRepository;
import app.repository.continuation.AccountRepository;
import app.service.Participant;
import org.koin.core.parameter.DefinitionParameters;
import funding.calc.FundingCalcViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MultiDependencyViewModelDefinition extends Lambda implements Function2 {
    /**
     * Because the lambda holds no fields, the single static instance is enough.
     */
    public static final MultiDependencyViewModelDefinition instance = new MultiDependencyViewModelDefinition();

    public MultiDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Both checks run before any lookup, so a null argument fails without touching the scope.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order must match the constructor: AccountRepository, FundingCalculatorProvider,
        // EmployeeProvider, DependentsProvider, ConditionsProvider, Participant,
        // ParticipantRepository. Arguments are evaluated left to right, so an exception from an
        // earlier scope.get call skips the later ones.
        return new FundingCalcViewModel((AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (FundingCalculatorProvider) scope.get(Reflection.getOrCreateKotlinClass(FundingCalculatorProvider.class), null, null), (EmployeeProvider) scope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (DependentsProvider) scope.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (ConditionsProvider) scope.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null), (Participant) scope.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null), (ParticipantRepository) scope.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
