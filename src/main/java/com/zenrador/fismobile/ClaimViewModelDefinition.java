/*
 * Koin viewModel definition that resolves a ClaimProvider and a ParticipantRepository from the
 * calling scope. It passes them, with the Android application, to a new ClaimViewModel; the
 * parameters play no part.
 */
package com.zenrador.fismobile;

import claim.ClaimViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import provider.ClaimProvider;
import app.provider.ParticipantRepository;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Builds a ClaimViewModel from two scope lookups plus what ModuleExtKt.androidApplication
 * returns for the same scope.
 */
public final class ClaimViewModelDefinition extends Lambda implements Function2 {
    public static final ClaimViewModelDefinition INSTANCE = new ClaimViewModelDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;
        // Both lookups run before construction and use no qualifier or parameters, so the scope's
        // default definitions of these types are injected.
        Object claimProvider =
                $this$viewModel2.get(Reflection.getOrCreateKotlinClass(ClaimProvider.class), null, null);
        Object participantRepository =
                $this$viewModel2.get(
                        Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null);
        // Constructor order is provider, repository, application. The casts assume the scope
        // returned the requested types.
        Object  claimViewModel =
                new ClaimViewModel(
                        (ClaimProvider) claimProvider,
                        (ParticipantRepository) participantRepository,
                        ModuleExtKt.androidApplication($this$viewModel2));
        return claimViewModel;
    }

    public ClaimViewModelDefinition() {
        // Arity 2: scope plus parameters.
        super(2);
    }

}
