package com.zenrador.fismobile;

import app.repository.continuation.AccountRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;
import app.profile.ProfileViewModel;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import scope.Scope;
import app.service.Participant;

public final class DependentViewModelFactory extends Lambda implements Function2 {
    public static final DependentViewModelFactory INSTANCE = new DependentViewModelFactory();

    public DependentViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds ProfileViewModel from five scope lookups by class alone: EmployeeProvider,
        // DependentsProvider, ParticipantHsaProvider, AccountRepository, Participant. Argument
        // order must match the constructor. Passed parameters are ignored.
        return new ProfileViewModel((EmployeeProvider) scope.get(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null), (DependentsProvider) scope.get(null, Reflection.getOrCreateKotlinClass(DependentsProvider.class), null), (ParticipantHsaProvider) scope.get(null, Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null), (AccountRepository) scope.get(null, Reflection.getOrCreateKotlinClass(AccountRepository.class), null), (Participant) scope.get(null, Reflection.getOrCreateKotlinClass(Participant.class), null));
    }
}
