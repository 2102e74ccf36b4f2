package com.zenrador.fismobile;

import ei.DefinitionParameters;
import findcare.CareParticipantViewModel;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import app.provider.CareRepository;
import app.provider.ParticipantRepository;
import sh.r_2;
import app.service.SecureStorage;

/**
 * Stateless factory for CareParticipantViewModel, so the one static instance can serve every call.
 */
public final class CareParticipantViewModelDefinition extends Lambda implements Function2 {
    public static final CareParticipantViewModelDefinition instance = new CareParticipantViewModelDefinition();

    public CareParticipantViewModelDefinition() {
        super(2);
    }

    @Override // he.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_ParticipantViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_ParticipantViewModel, "it");

        // Argument order must match the CareParticipantViewModel constructor: the r_2.a result,
        // CareRepository, ParticipantRepository, SecureStorage. A returned object of the wrong
        // type fails at its cast with ClassCastException.
        return new CareParticipantViewModel(r_2.a(module_viewModel), (CareRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(CareRepository.class), null), (ParticipantRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null), (SecureStorage) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(SecureStorage.class), null));
    }
}
