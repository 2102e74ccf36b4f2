/*
 * Builds a PharmacyViewModel for a Koin viewModel definition. It takes the Android Application of
 * the receiving scope plus a PharmacyProvider and a SecureStorage resolved from that scope. The
 * parameters argument is checked for null and otherwise ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import pharmacies.PharmacyViewModel;
import app.provider.PharmacyProvider;
import org.koin.android.ext.koin.ModuleExtKt;
import app.service.SecureStorage;

public final class PharmacyViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke creates a fresh view model on every call.
     */
    public static final PharmacyViewModelDefinition instance = new PharmacyViewModelDefinition();

    public PharmacyViewModelDefinition() {
        super(2);
    }

    /**
     * p1 is the receiver scope and p2 the definition parameters. Both are cast without checks, and
     * a null for either throws from checkNotNullParameter before any resolution.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_PharmacyViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_PharmacyViewModel, "it");
        // Constructor order is androidApplication, PharmacyProvider, SecureStorage. An object of the
        // wrong type throws ClassCastException at its cast.
        return new PharmacyViewModel(ModuleExtKt.androidApplication(module_viewModel), (PharmacyProvider) module_viewModel.get(Reflection.getOrCreateKotlinClass(PharmacyProvider.class), null, null), (SecureStorage) module_viewModel.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null));
    }
}
