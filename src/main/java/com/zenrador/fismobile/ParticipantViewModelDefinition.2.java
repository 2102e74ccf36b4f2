package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import app.provider.ParticipantRepository;
import scope.DependencyScope;
import app.viewmodel.ParticipantViewModel;

/**
 * Builds a ParticipantViewModel around the scope's ParticipantRepository, the same type
 * DataViewModelDefinition resolves for ProfileViewModel.
 */
public final class ParticipantViewModelDefinition extends Lambda implements Function2 {
    public static final ParticipantViewModelDefinition INSTANCE = new ParticipantViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        DependencyScope $this$viewModel2 = (DependencyScope) $this$viewModel;
        InjectionParameters parameters = (InjectionParameters) it;

        // Injection parameters are ignored; a missing ParticipantRepository binding fails here.
        Object participantRepository =
                $this$viewModel2.get(null,  Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null);
        Object participantViewModel =
                new ParticipantViewModel((ParticipantRepository) participantRepository);
        return participantViewModel;
    }

    public ParticipantViewModelDefinition() {
        super(2);
    }

}
