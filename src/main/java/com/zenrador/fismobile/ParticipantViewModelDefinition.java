package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.profile.HsaStatusViewModel;
import app.provider.ParticipantHsaProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import app.provider.ParticipantRepository;
import scope.DependencyScope;
import app.viewmodel.ParticipantViewModel;

public final class ParticipantViewModelDefinition extends l_2 implements p_2 {
    public static final ParticipantViewModelDefinition INSTANCE = new ParticipantViewModelDefinition();

    public ParticipantViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an HsaStatusViewModel around the ParticipantHsaProvider obtained through the first
     * argument. ParticipantRepositoryDefinition creates that type.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new HsaStatusViewModel((ParticipantHsaProvider) viewModel.b(null, a0_2.a(ParticipantHsaProvider.class), null));
    }

    /**
     * Builds a ParticipantViewModel around the scope's ParticipantRepository, the same type
     * DataViewModelDefinition resolves for ProfileViewModel.
     */
    public static final class ForParticipantViewModel extends Lambda implements Function2 {
        public static final ForParticipantViewModel INSTANCE = new ForParticipantViewModel();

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

        public ForParticipantViewModel() {
            super(2);
        }

    }
}
