/*
 * Creates a FaqProvider for a Koin single definition around the ApiFaqService in the application's
 * API client session. Both apiClient and its session must be set before resolution, or invoke
 * throws.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiFaqService;
import app.config.api.ApiModuleProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.FaqProvider;
import services.RepositoryServices;

public final class FaqRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Application given at construction; invoke reads its apiClient on each call.
     */
    public final SmartHsaApplication application;

    public FaqRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_single = (Scope) p1;
        DefinitionParameters faqRepository = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_single, "$this$single");
        Intrinsics.checkNotNullParameter(faqRepository, "it");

        ApiModuleProvider apiClient = application.apiClient;
        // An unset apiClient throws UninitializedPropertyAccessException with the message
        // repoModule; the throw null line after it is unreachable.
        if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        RepositoryServices services = apiClient.session;
        // Throws on a null session before faqService is read.
        Intrinsics.checkNotNull(services);

        ApiFaqService faqService = services.faqService;
        return new FaqProvider(faqService);
    }
}
