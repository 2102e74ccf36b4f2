/*
 * Creates a NotificationCenterViewModel from six objects resolved in the invoking scope: the
 * Android Application, CommunicationsService, AccountRepository, Participant, ContextStringHolder
 * and EmployeeRepository. The lookups run left to right in argument order, so the first type
 * without a definition is the one named in the thrown error, and no view model is created.
 */
package com.zenrador.fismobile;

import android.app.Application;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import notificationcenter.NotificationCenterViewModel;
import app.repository.continuation.AccountRepository;
import repository.EmployeeRepository;
import service.CommunicationsService;
import app.service.Participant;
import app.viewmodel.ContextStringHolder;

public final class ApplicationViewModelDefinition extends Lambda implements Function2 {
    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    public ApplicationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Application is resolved by type like the other five, so the Koin context must hold a
        // binding for android.app.Application. A failure in any later lookup discards the objects
        // already resolved.
        return new NotificationCenterViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (CommunicationsService) viewModel.get(Reflection.getOrCreateKotlinClass(CommunicationsService.class), null, null), (AccountRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null), (ContextStringHolder) viewModel.get(Reflection.getOrCreateKotlinClass(ContextStringHolder.class), null, null), (EmployeeRepository) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null, null));
    }
}
