package com.zenrador.fismobile;

import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import zenvilio.AddPrescriptionViewModel;
import app.provider.ParticipantRepository;

/**
 * Builds AddPrescriptionViewModel from a ParticipantRepository. It is stateless, so one static
 * instance serves every call.
 */
public final class ParticipantViewModelDefinition2 extends Lambda implements Function2 {
    public static final ParticipantViewModelDefinition2 instance = new ParticipantViewModelDefinition2();

    public ParticipantViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_AddPrescriptionViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        // The parameters must be non-null but are unused.
        Intrinsics.checkNotNullParameter(module_AddPrescriptionViewModel, "it");
        return new AddPrescriptionViewModel((ParticipantRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null));
    }
}
