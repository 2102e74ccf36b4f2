/*
 * Builds a CareParticipantViewModel for a Koin viewModel definition. It takes the Android
 * Application of the receiving scope plus two repositories and a storage object resolved from that
 * scope. The parameters argument is checked for null and then ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import findcare.CareParticipantViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CareRepository;
import app.provider.ParticipantRepository;
import org.koin.android.ext.koin.ModuleExtKt;
import app.service.SecureStorage;

public final class CareParticipantViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke returns a new view model rather than reusing one.
     */
    public static final CareParticipantViewModelDefinition instance = new CareParticipantViewModelDefinition();

    public CareParticipantViewModelDefinition() {
        super(2);
    }

    /**
     * p1 is the receiver scope and p2 the definition parameters. Both are cast without checks, and
     * a null for either throws from checkNotNullParameter before anything is resolved.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_ParticipantViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_ParticipantViewModel, "it");

        // Argument order must match the CareParticipantViewModel constructor: androidApplication,
        // CareRepository, ParticipantRepository, SecureStorage. A returned object of the wrong
        // type fails at its cast with ClassCastException.
        return new CareParticipantViewModel(ModuleExtKt.androidApplication(module_viewModel), (CareRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(CareRepository.class), null, null), (ParticipantRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null), (SecureStorage) module_viewModel.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null));
    }
}
