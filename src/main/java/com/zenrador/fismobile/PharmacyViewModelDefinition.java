package com.zenrador.fismobile;

import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import pharmacy.PharmacyViewModel;
import app.provider.PharmacyProvider;
import sh.r_2;
import app.service.SecureStorage;

/**
 * Stateless factory for PharmacyViewModel, shared through the static instance.
 */
public final class PharmacyViewModelDefinition extends Lambda implements Function2 {
    public static final PharmacyViewModelDefinition instance = new PharmacyViewModelDefinition();

    public PharmacyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_PharmacyViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_PharmacyViewModel, "it");
        // Constructor order is the r_2.a result, PharmacyProvider, SecureStorage. An object of the
        // wrong type throws ClassCastException at its cast.
        return new PharmacyViewModel(r_2.a(module_viewModel), (PharmacyProvider) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(PharmacyProvider.class), null), (SecureStorage) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(SecureStorage.class), null));
    }
}
