/*
 * Builds a DependentEditorViewModel2 for one dependent. The DependentDetails and ProfileUser come
 * by position from the caller's parameters, the Application comes from the scope's Android
 * context, and DependentsProvider is resolved from the scope. Callers must pass both values, in
 * that order.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.profile.DependentEditorViewModel2;
import app.provider.DependentsProvider;
import org.koin.core.scope.Scope;

public final class DependentDetailsViewModelFactory extends Lambda implements Function2 {
    public static final DependentDetailsViewModelFactory INSTANCE = new DependentDetailsViewModelFactory();

    public DependentDetailsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // Index 0 must be DependentDetails and index 1 must be ProfileUser. Swapping them throws
        // ClassCastException on these casts, and passing fewer than two values fails in get.
        DependentDetails dependentDetails = (DependentDetails) parametersHolder.get(0);
        ProfileUser profileUser = (ProfileUser) parametersHolder.get(1);
        // androidApplication gives this scope's Application. Only DependentsProvider is looked
        // up by class.
        return new DependentEditorViewModel2(ModuleExtKt.androidApplication(scope), (DependentsProvider) scope.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), dependentDetails, profileUser);
    }
}
