/*
 * Creates a UserProfileViewModel from the ProfileUser passed as the caller's first parameter.
 * Nothing is taken from the scope.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.profile.UserProfileViewModel;
import org.koin.core.scope.Scope;

public final class ProfileUserViewModelFactory extends Lambda implements Function2 {
    public static final ProfileUserViewModelFactory INSTANCE = new ProfileUserViewModelFactory();

    public ProfileUserViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // At least one parameter is required. A missing value fails in get, and a non-ProfileUser
        // value throws ClassCastException.
        return new UserProfileViewModel((ProfileUser) parametersHolder.get(0));
    }
}
