/*
 * Builds an AccountDetailsViewModel for a Koin viewModel definition from a ProfileRepository and
 * an AccountRepository resolved in the receiving scope. The parameters argument is only checked
 * for null.
 */
package com.zenrador.fismobile;

import app.account.details.AccountDetailsViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ProfileRepository;
import app.repository.continuation.AccountRepository;

public final class ProfileViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke returns a new view model each time.
     */
    public static final ProfileViewModelDefinition2 instance = new ProfileViewModelDefinition2();

    public ProfileViewModelDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_ParticipantViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_ParticipantViewModel, "it");
        // Constructor order is ProfileRepository then AccountRepository, both from unqualified
        // bindings. ProfileRepository is resolved first, and a bound object of the wrong type
        // throws ClassCastException at its cast.
        return new AccountDetailsViewModel((ProfileRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AccountRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
