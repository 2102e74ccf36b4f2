/*
 * Builds a SendGridViewModel for a Koin viewModel definition from the Android Application of the
 * receiving scope and a SendGridServiceHolder resolved from that scope. The parameters argument is
 * checked for null and not used.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.SendGridServiceHolder;
import sendgrid.SendGridViewModel;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ReminderViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance, held under the name mInstance; each invoke makes a new view
     * model.
     */
    public static final ReminderViewModelDefinition mInstance = new ReminderViewModelDefinition();

    public ReminderViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope requireScope = (Scope) p1;
        DefinitionParameters requireParams = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(requireScope, "$this$viewModel");
        // A null receiver or null parameters throws here, before androidApplication or any lookup
        // runs.
        Intrinsics.checkNotNullParameter(requireParams, "it");
        // Constructor order is the androidApplication result, then SendGridServiceHolder.
        return new SendGridViewModel(ModuleExtKt.androidApplication(requireScope), (SendGridServiceHolder) requireScope.get(Reflection.getOrCreateKotlinClass(SendGridServiceHolder.class), null, null));
    }
}
