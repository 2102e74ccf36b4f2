/*
 * Supplies, for a Koin single definition, the ApiAuthenticationProvider already held by the
 * application object given at construction. It creates nothing, so the application must set
 * authenticationProvider before the definition is first resolved.
 */
package com.zenrador.fismobile;

import app.common.ApiAuthenticationProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationProviderDefinition extends Lambda implements Function2 {
    /**
     * Application whose authenticationProvider field is read on every invoke.
     */
    public final SmartHsaApplication application;

    public AuthenticationProviderDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters module_ApiAuthentication = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(module_ApiAuthentication, "it");
        ApiAuthenticationProvider authenticationProvider = application.authenticationProvider;
        // A null field throws UninitializedPropertyAccessException naming authenticationProvider.
        // The throw null line after it is never reached; it only tells the Java compiler that the
        // branch ends.
        if (authenticationProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticationProvider");
            throw null;
        }
        return authenticationProvider;
    }
}
