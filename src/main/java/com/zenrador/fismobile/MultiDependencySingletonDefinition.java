/*
 * Creates a TwoFaService from four dependencies resolved by type from the Koin scope:
 * ParametersProvider, AppAuthenticationProvider, MfaAuthProvider and LoginProvider.
 */
package com.zenrador.fismobile;

import app.provider.MfaAuthProvider;
import app.provider.LoginProvider;
import app.common.AppAuthenticationProvider;
import app.service.ParametersProvider;
import app.service.TwoFaService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MultiDependencySingletonDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no fields, so one shared instance serves every resolution.
     */
    public static final MultiDependencySingletonDefinition instance = new MultiDependencySingletonDefinition();

    public MultiDependencySingletonDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The argument order follows the TwoFaService constructor. The lookups run left to right,
        // and the first type the scope cannot resolve throws, which skips the remaining lookups.
        return new TwoFaService((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (AppAuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(AppAuthenticationProvider.class), null, null), (MfaAuthProvider) scope.get(Reflection.getOrCreateKotlinClass(MfaAuthProvider.class), null, null), (LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
