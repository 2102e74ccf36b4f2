package com.zenrador.fismobile;

import drugs.DrugsListViewModel;
import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import app.provider.DrugsProvider;
import app.provider.ParticipantRepository;
import app.service.SecureStorage;

/**
 * Builds DrugsListViewModel. It has no fields, so the static instance serves every call.
 */
public final class DrugsViewModelDefinition extends Lambda implements Function2 {
    public static final DrugsViewModelDefinition instance = new DrugsViewModelDefinition();

    public DrugsViewModelDefinition() {
        super(2);
    }

    @Override // he.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_DrugListViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_DrugListViewModel, "it");
        // Constructor order is DrugsProvider, ParticipantRepository, SecureStorage. A mismatched
        // type throws ClassCastException at its cast.
        return new DrugsListViewModel((DrugsProvider) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(DrugsProvider.class), null), (ParticipantRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null), (SecureStorage) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(SecureStorage.class), null));
    }
}
