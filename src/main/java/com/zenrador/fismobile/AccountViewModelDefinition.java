/*
 * Creates an AccountsViewModel from the AccountRepository resolved in the invoking scope. The
 * injection parameters are checked for null but otherwise unused.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile.AccountsViewModel;
import app.repository.continuation.AccountRepository;

public final class AccountViewModelDefinition extends Lambda implements Function2 {
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each invoke builds a new view model. The AccountRepository it receives is whatever
        // instance the scope's definition hands out.
        return new AccountsViewModel((AccountRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
