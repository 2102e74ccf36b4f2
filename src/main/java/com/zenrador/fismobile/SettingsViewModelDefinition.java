/*
 * Builds a BillPayListViewModel for a Koin viewModel definition from the BillPaymentRepository
 * bound in the receiving scope; the parameters argument is only checked for null.
 */
package com.zenrador.fismobile;

import app.billpay.BillPayListViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.repository.continuation.BillPaymentRepository;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke returns a new view model on each call.
     */
    public static final SettingsViewModelDefinition instance = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_BillPayListViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_BillPayListViewModel, "it");
        // BillPaymentRepository comes from its unqualified binding; if any other type is bound,
        // this cast throws ClassCastException.
        return new BillPayListViewModel((BillPaymentRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(BillPaymentRepository.class), null, null));
    }
}
