/*
 * Builds a DependentEditorViewModel from five scope lookups: the Application, DependentsProvider,
 * EmployeeProvider, CardsProvider and Participant. Here the Application is resolved as an ordinary
 * definition of type Application, whereas DependentDetailsViewModelFactory obtains it through
 * androidApplication. No parameters are read.
 */
package com.zenrador.fismobile;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.profile.DependentEditorViewModel;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import org.koin.core.scope.Scope;
import app.service.Participant;

public final class PaymentViewModelFactory extends Lambda implements Function2 {
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    public PaymentViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right. A missing Application definition therefore fails
        // before any provider lookup runs.
        return new DependentEditorViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DependentsProvider) scope.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (EmployeeProvider) scope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (CardsProvider) scope.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null), (Participant) scope.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
