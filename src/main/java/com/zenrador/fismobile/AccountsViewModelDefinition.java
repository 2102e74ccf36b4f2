/*
 * Builds an AccountViewModel for a Koin viewModel definition from five collaborators in the
 * receiving scope and a filter type from the call's parameters. The filter defaults to ALL when no
 * parameters are passed, so callers may leave it out.
 */
package com.zenrador.fismobile;

import app.account.coroutines.AccountViewModel;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.AccountsRepository;
import app.provider.LoginProvider;
import app.provider.ParticipantRepository;
import app.repository.continuation.AccountRepository;
import app.service.Participant;

public final class AccountsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke creates a fresh view model on every call.
     */
    public static final AccountsViewModelDefinition instance = new AccountsViewModelDefinition();

    public AccountsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_AccountViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_AccountViewModel, "parameters");
        DefinitionParameters parameters = module_AccountViewModel;
        // Only the first parameter value is read, and it must be an AccountsFilterType. An empty
        // array gives ALL, and a one-element array holding a filter gives that filter. A first
        // value of another type throws ClassCastException, and extra values are ignored.
        AccountsFilterType type = parameters.getValues().length == 0 ? AccountsFilterType.ALL : (AccountsFilterType) parameters.getValues()[0];
        // Arguments go in constructor order: AccountRepository, AccountsRepository, Participant,
        // the filter type, ParticipantRepository, then LoginProvider. Each is resolved with no
        // qualifier and no parameters.
        return new AccountViewModel((AccountRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (AccountsRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (Participant) module_viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null), type, (ParticipantRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null), (LoginProvider) module_viewModel.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
