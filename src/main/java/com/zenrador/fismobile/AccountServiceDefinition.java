/*
 * Builds a CommunicationsService around the CommunicationsProvider resolved from the scope it is
 * invoked with.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.CommunicationsProvider;
import service.CommunicationsService;

public final class AccountServiceDefinition extends Lambda implements Function2 {
    /**
     * Holds no fields, so this one shared instance can be reused wherever the definition is
     * registered.
     */
    public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

    public AccountServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup throws if no CommunicationsProvider is defined, so that binding must be
        // loaded in the same Koin context before this runs.
        return new CommunicationsService((CommunicationsProvider) single.get(Reflection.getOrCreateKotlinClass(CommunicationsProvider.class), null, null));
    }
}
