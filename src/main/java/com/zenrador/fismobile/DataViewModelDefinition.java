package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import profile.ProfileViewModel;
import app.provider.ParticipantRepository;
import scope.DependencyScope;

/**
 * Builds a ProfileViewModel from the scope's ParticipantRepository. Holds no state, so the one
 * INSTANCE serves every call.
 */
public final class DataViewModelDefinition extends Lambda implements Function2 {
    public static final DataViewModelDefinition INSTANCE = new DataViewModelDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $this$viewModel, Object it) {
        DependencyScope $this$viewModel2 = (DependencyScope) $this$viewModel;
        InjectionParameters parametersHolder = (InjectionParameters) it;

        // The injection parameters are not used; only the scope lookup feeds the constructor.
        return new ProfileViewModel((ParticipantRepository)$this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null));
    }

    public DataViewModelDefinition() {
        super(2);
    }
}
