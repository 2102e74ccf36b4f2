/*
 * Builds a DrugsListViewModel for a Koin viewModel definition from three objects resolved in the
 * receiving scope. The parameters argument is checked for null and not used.
 */
package com.zenrador.fismobile;

import drugs.DrugsListViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.DrugsProvider;
import app.provider.ParticipantRepository;
import app.service.SecureStorage;

public final class DrugsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke returns a new view model.
     */
    public static final DrugsViewModelDefinition instance = new DrugsViewModelDefinition();

    public DrugsViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_DrugListViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_DrugListViewModel, "it");
        // Constructor order is DrugsProvider, ParticipantRepository, then SecureStorage, each from
        // its unqualified binding. Resolution runs left to right, so the first missing binding
        // stops the rest. An object of the wrong type throws ClassCastException at its cast.
        return new DrugsListViewModel((DrugsProvider) module_viewModel.get(Reflection.getOrCreateKotlinClass(DrugsProvider.class), null, null), (ParticipantRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null), (SecureStorage) module_viewModel.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null));
    }
}
