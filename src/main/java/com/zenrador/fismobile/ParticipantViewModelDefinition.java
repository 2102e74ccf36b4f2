/*
 * Holds two stateless definitions that each build a view model from one scope lookup. The outer
 * one wraps the ParticipantHsaProvider in an HsaStatusViewModel. The nested
 * ForParticipantViewModel wraps the ParticipantRepository in a ParticipantViewModel. Each has its
 * own INSTANCE, and neither reads the injection parameters.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import app.profile.HsaStatusViewModel;
import app.provider.ParticipantHsaProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.ParticipantRepository;
import app.viewmodel.ParticipantViewModel;

public final class ParticipantViewModelDefinition extends Lambda implements Function2 {
    public static final ParticipantViewModelDefinition INSTANCE = new ParticipantViewModelDefinition();

    public ParticipantViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each invoke builds a new HsaStatusViewModel. The provider it receives comes from
        // whatever definition the scope holds for ParticipantHsaProvider.
        return new HsaStatusViewModel((ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null));
    }

    /**
     * Builds a ParticipantViewModel around the scope's ParticipantRepository, the same type
     * DataViewModelDefinition resolves for GoodBuySavingCardViewModel.
     */
    public static final class ForParticipantViewModel extends Lambda implements Function2 {
        /**
         * Separate from the outer INSTANCE, so registering one does not register the other.
         */
        public static final ForParticipantViewModel INSTANCE = new ForParticipantViewModel();

        @Override
        public final Object invoke(Object $this$viewModel, Object it) {
            // Unlike the outer invoke, the receiver and parameters are cast without null checks. A
            // null scope fails at the get call with NullPointerException, and the parameters are
            // never read.
            Scope $this$viewModel2 = (Scope) $this$viewModel;
            DefinitionParameters parameters = (DefinitionParameters) it;

            Object participantRepository =
                    $this$viewModel2.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null);
            Object participantViewModel =
                    new ParticipantViewModel((ParticipantRepository) participantRepository);
            return participantViewModel;
        }

        public ForParticipantViewModel() {
            super(2);
        }

    }
}
