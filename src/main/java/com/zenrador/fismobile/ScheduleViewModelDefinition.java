/*
 * Builds a ViewBeneficiariesViewModel for a Koin viewModel definition from the ScheduleRepository
 * bound in the receiving scope; the parameters argument is only checked for null.
 */
package com.zenrador.fismobile;

import app.account.coroutines.ViewBeneficiariesViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ScheduleRepository;

public final class ScheduleViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; every invoke returns a new view model.
     */
    public static final ScheduleViewModelDefinition instance = new ScheduleViewModelDefinition();

    public ScheduleViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_ParticipantViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_ParticipantViewModel, "it");
        // ScheduleRepository comes from its unqualified binding; if any other type is bound, this
        // cast throws ClassCastException.
        return new ViewBeneficiariesViewModel((ScheduleRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, null));
    }
}
