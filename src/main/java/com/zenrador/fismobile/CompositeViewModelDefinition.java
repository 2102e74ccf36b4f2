/*
 * Creates a DependentDetailsViewModel from five objects resolved in the invoking scope:
 * DependentsProvider, CardsProvider, EmployeeProvider, AccountRepository and Participant, passed
 * to the constructor in that order. The injection parameters are only null-checked.
 */
package com.zenrador.fismobile;

import dependentdetails.DependentDetailsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.repository.continuation.AccountRepository;
import app.service.Participant;

public final class CompositeViewModelDefinition extends Lambda implements Function2 {
    public static final CompositeViewModelDefinition INSTANCE = new CompositeViewModelDefinition();

    public CompositeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // DependentsProvider is resolved first into a local, and the other four are resolved
        // inline. Every lookup therefore happens in constructor-argument order.
        DependentsProvider dependentsProvider = (DependentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null);
        // If any of these lookups throws, no view model is created and the objects already
        // resolved are simply dropped.
        return new DependentDetailsViewModel(dependentsProvider, (CardsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccountRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
