package com.zenrador.fismobile;

import app.account.coroutines.AccountViewModel;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import app.provider.AccountsRepository;
import app.provider.LoginProvider;
import app.provider.ParticipantRepository;
import app.repository.continuation.AccountRepository;
import app.service.Participant;

/**
 * Builds AccountViewModel. This is the only definition here that reads its parameters.
 */
public final class AccountsViewModelDefinition extends Lambda implements Function2 {
    public static final AccountsViewModelDefinition instance = new AccountsViewModelDefinition();

    public AccountsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_AccountViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        // The null-check message names "parameters" rather than "it".
        Intrinsics.checkNotNullParameter(module_AccountViewModel, "parameters");
        DefinitionParameters parameters = module_AccountViewModel;
        // Empty parameters default to ALL; for example, no arguments gives ALL. Otherwise only
        // values[0] is used and cast, so a first value of another type throws ClassCastException.
        AccountsFilterType type = parameters.values.length == 0 ? AccountsFilterType.ALL : (AccountsFilterType) parameters.values[0];
        // The filter type is the fourth of six arguments, between Participant and
        // ParticipantRepository.
        return new AccountViewModel((AccountRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountRepository.class), null), (AccountsRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null), (Participant) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(Participant.class), null), type, (ParticipantRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null), (LoginProvider) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(LoginProvider.class), null));
    }
}
