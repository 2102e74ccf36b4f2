/*
 * Creates a TwoFaViewModel around the TwoFaService resolved from the invoking scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile.TwoFaViewModel;
import app.service.TwoFaService;

public final class ProfileSummaryViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileSummaryViewModelDefinition INSTANCE = new ProfileSummaryViewModelDefinition();

    public ProfileSummaryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters are ignored after their null check. A missing TwoFaService definition
        // throws, and no view model is returned.
        return new TwoFaViewModel((TwoFaService) viewModel.get(Reflection.getOrCreateKotlinClass(TwoFaService.class), null, null));
    }
}
