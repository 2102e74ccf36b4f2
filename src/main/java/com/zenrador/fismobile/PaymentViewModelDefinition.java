/*
 * Creates a DependentProfileViewModel from the Android application of the invoking scope plus the
 * EmployeeProvider and Participant resolved from it.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile.DependentProfileViewModel;
import app.provider.EmployeeProvider;
import app.service.Participant;
import org.koin.android.ext.koin.ModuleExtKt;

public final class PaymentViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no fields, so this single instance can back every registration of the definition.
     */
    public static final PaymentViewModelDefinition INSTANCE = new PaymentViewModelDefinition();

    public PaymentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // androidApplication throws if the Koin context was started without an Android context, so
        // this definition only builds under a Koin context started with an Android context.
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication takes the first argument itself, not a lookup through it. Its result
        // becomes the first constructor argument, ahead of EmployeeProvider and Participant.
        return new DependentProfileViewModel(ModuleExtKt.androidApplication(viewModel), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
