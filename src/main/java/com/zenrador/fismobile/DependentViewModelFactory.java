/*
 * Assembles a ProfileViewModel from five collaborators resolved from the Koin scope by class:
 * EmployeeProvider, DependentsProvider, ParticipantHsaProvider, AccountRepository and Participant.
 * It takes no call-time data, so every instance depends only on what the scope holds.
 */
package com.zenrador.fismobile;

import app.repository.continuation.AccountRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.profile.ProfileViewModel;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import org.koin.core.scope.Scope;
import app.service.Participant;

public final class DependentViewModelFactory extends Lambda implements Function2 {
    public static final DependentViewModelFactory INSTANCE = new DependentViewModelFactory();

    public DependentViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the lookups left to right. If any type has no definition, its exception
        // leaves invoke, later lookups are skipped and no view model is built.
        return new ProfileViewModel((EmployeeProvider) scope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (DependentsProvider) scope.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (ParticipantHsaProvider) scope.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (Participant) scope.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
