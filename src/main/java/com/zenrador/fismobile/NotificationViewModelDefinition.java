/*
 * Creates an EditMobileNumberViewModel from the NotificationRepository and EmployeeProvider
 * resolved in the invoking scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile.EditMobileNumberViewModel;
import app.provider.EmployeeProvider;
import app.provider.NotificationRepository;

public final class NotificationViewModelDefinition extends Lambda implements Function2 {
    public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // NotificationRepository is looked up before EmployeeProvider, so if both definitions are
        // missing the error names NotificationRepository. The injection parameters are unused.
        return new EditMobileNumberViewModel((NotificationRepository) viewModel.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
