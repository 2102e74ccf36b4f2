/*
 * Creates a StatementsViewModel from an HsaStatementsServiceHolder and an AccountRepository, both
 * resolved by type from the Koin scope given to invoke.
 */
package com.zenrador.fismobile;

import app.provider.HsaStatementsServiceHolder;
import app.repository.continuation.AccountRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.StatementsViewModel;

public final class ProfileViewModelDefinition3 extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition3 instance = new ProfileViewModelDefinition3();

    public ProfileViewModelDefinition3() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // HsaStatementsServiceHolder is resolved first. A failed lookup throws and skips the
        // AccountRepository request. A new view model is returned on each call.
        return new StatementsViewModel((HsaStatementsServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(HsaStatementsServiceHolder.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
