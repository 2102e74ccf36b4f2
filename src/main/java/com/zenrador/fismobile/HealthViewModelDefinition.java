/*
 * Creates an AddMobileNumberViewModel around the NotificationRepository resolved from the invoking
 * scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobilenumber.AddMobileNumberViewModel;
import app.provider.NotificationRepository;

public final class HealthViewModelDefinition extends Lambda implements Function2 {
    public static final HealthViewModelDefinition INSTANCE = new HealthViewModelDefinition();

    public HealthViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the only lookup. If NotificationRepository has no definition it throws and no
        // view model is created; the injection parameters are otherwise unused.
        return new AddMobileNumberViewModel((NotificationRepository) viewModel.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null));
    }
}
