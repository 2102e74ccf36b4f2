/*
 * Builds an AddPrescriptionViewModel for a Koin viewModel definition from the
 * ParticipantRepository bound in the receiving scope; the parameters argument is only checked for
 * null.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import zenvilio.AddPrescriptionViewModel;
import app.provider.ParticipantRepository;

public final class ParticipantViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke makes a new view model.
     */
    public static final ParticipantViewModelDefinition2 instance = new ParticipantViewModelDefinition2();

    public ParticipantViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_AddPrescriptionViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_AddPrescriptionViewModel, "it");
        // ParticipantRepository comes from its unqualified binding; if a different type is bound,
        // this cast throws ClassCastException.
        return new AddPrescriptionViewModel((ParticipantRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
