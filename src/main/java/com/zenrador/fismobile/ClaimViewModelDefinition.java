package com.zenrador.fismobile;

import claim.ClaimViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import provider.ClaimProvider;
import app.provider.ParticipantRepository;
import resolver.ViewModelResolver;
import scope.DependencyScope;

/**
 * Builds a ClaimViewModel from two scope lookups plus what ViewModelResolver.resolveViewModel
 * returns for the same scope.
 */
public final class ClaimViewModelDefinition extends Lambda implements Function2 {
    public static final ClaimViewModelDefinition INSTANCE = new ClaimViewModelDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$viewModel, Object it) {
        DependencyScope $this$viewModel2 = (DependencyScope) $this$viewModel;
        InjectionParameters parameters = (InjectionParameters) it;
        // Dependencies resolve in argument order: ClaimProvider, then ParticipantRepository. A
        // missing binding fails before the view model is constructed.
        Object claimProvider =
                $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(ClaimProvider.class), null);
        Object participantRepository =
                $this$viewModel2.get(
                        null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null);
        Object  claimViewModel =
                new ClaimViewModel(
                        (ClaimProvider) claimProvider,
                        (ParticipantRepository) participantRepository,
                        ViewModelResolver.resolveViewModel($this$viewModel2));
        return claimViewModel;
    }

    public ClaimViewModelDefinition() {
        super(2);
    }

}
