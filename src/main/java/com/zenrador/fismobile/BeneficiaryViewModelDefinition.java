/*
 * Creates a NotificationViewModel from a NotificationRepository and an EmployeeProvider, both
 * resolved by type from the Koin scope given to invoke.
 */
package com.zenrador.fismobile;

import app.provider.EmployeeProvider;
import app.provider.NotificationRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.NotificationViewModel;

public final class BeneficiaryViewModelDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one shared instance is reused.
     */
    public static final BeneficiaryViewModelDefinition instance = new BeneficiaryViewModelDefinition();

    public BeneficiaryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run left to right. If NotificationRepository cannot be resolved,
        // EmployeeProvider is never requested, and each successful call returns a new view model.
        return new NotificationViewModel((NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), (EmployeeProvider) scope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
