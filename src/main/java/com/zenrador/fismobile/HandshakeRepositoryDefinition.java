/*
 * Creates a HandshakeServiceHolder for a Koin single definition around the ApiHandshakeService in
 * the application's API client session. The application must have set apiClient and its session
 * before the definition is resolved.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiHandshakeService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.HandshakeServiceHolder;
import services.RepositoryServices;

public final class HandshakeRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads its apiClient on every call.
     */
    public final SmartHsaApplication application;

    public HandshakeRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters requireParams = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(requireParams, "it");
        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule; the throw null line after it never runs.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices services = apiClient.session;
        // Throws on a null session, so handshakeService is only read from a non-null object.
        Intrinsics.checkNotNull(services);
        ApiHandshakeService x_api_handshake = services.handshakeService;
        return new HandshakeServiceHolder(x_api_handshake);
    }
}
