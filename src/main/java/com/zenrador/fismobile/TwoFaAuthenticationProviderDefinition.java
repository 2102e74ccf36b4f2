/*
 * Supplies, for a Koin single definition, the AppAuthenticationProvider already stored in the
 * application object's twoFaAuthenticationProvider field. It builds nothing, so the application
 * must set that field before the definition is first resolved.
 */
package com.zenrador.fismobile;

import app.common.AppAuthenticationProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoFaAuthenticationProviderDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads it on every call.
     */
    public final SmartHsaApplication application;

    public TwoFaAuthenticationProviderDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters module_TwoFaAuthentication = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(module_TwoFaAuthentication, "it");
        AppAuthenticationProvider twoFaAuthenticationProvider = application.twoFaAuthenticationProvider;
        // A null field throws UninitializedPropertyAccessException naming
        // twoFaAuthenticationProvider; the throw null line is never reached.
        if (twoFaAuthenticationProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("twoFaAuthenticationProvider");
            throw null;
        }
        return twoFaAuthenticationProvider;
    }
}
