/*
 * Creates an HsaContributionViewModel from an optional account passed at call time plus three
 * collaborators resolved from the scope by class: LiveDataHolder, EmployeeProvider and
 * ParticipantHsaProvider. Unlike the factories that use get(0), this one accepts an empty
 * parameter list.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.profile.HsaContributionViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import org.koin.core.scope.Scope;
import state.LiveDataHolder;

public final class ContributionViewModelFactory extends Lambda implements Function2 {
    public static final ContributionViewModelFactory INSTANCE = new ContributionViewModelFactory();

    public ContributionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // (length == 0) ^ true is true only for a non-empty list. In that case the first value is
        // cast to HsaContributionAccount; with zero parameters the view model gets null. Any
        // values after index 0 are ignored.
        return new HsaContributionViewModel((parametersHolder.getValues().length == 0) ^ true ? (HsaContributionAccount) parametersHolder.getValues()[0] : null, (LiveDataHolder) scope.get(Reflection.getOrCreateKotlinClass(LiveDataHolder.class), null, null), (EmployeeProvider) scope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (ParticipantHsaProvider) scope.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null));
    }
}
