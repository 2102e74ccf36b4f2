package com.zenrador.fismobile;

import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import app.provider.SendGridServiceHolder;
import sendgrid.SendGridViewModel;
import sh.r_2;

public final class ReminderViewModelDefinition extends Lambda implements Function2 {
    /**
     * The shared object is named mInstance, not instance as in the other definitions, so
     * references must use that name.
     */
    public static final ReminderViewModelDefinition mInstance = new ReminderViewModelDefinition();

    public ReminderViewModelDefinition() {
        super(2);
    }

    @Override // he.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope requireScope = (Scope) p1;
        DefinitionParameters requireParams = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(requireScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(requireParams, "it");
        // Constructor order is the r_2.a result, then SendGridServiceHolder.
        return new SendGridViewModel(r_2.a(requireScope), (SendGridServiceHolder) requireScope.b(null, Reflection.getOrCreateKotlinClass(SendGridServiceHolder.class), null));
    }
}
