/*
 * Builds a ReceiptProvider from the receipt gateway and receipt service held by the application's
 * API client session. The application is captured at construction, and apiClient is read on each
 * invoke. It must be set before the first resolution, or the call throws
 * UninitializedPropertyAccessException naming repoModule.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiReceiptService;
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway;
import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ReceiptProvider;
import services.RepositoryServices;

public final class ReceiptRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ReceiptRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            // Unreachable, because the call above always throws; it lets Java see the branch end,
            // so apiModuleProvider is non-null below.
            throw null;
        }
        // The session is read and null-checked once per field. A null session throws
        // NullPointerException before the provider is built.
        RepositoryServices repoServices = apiModuleProvider.session;
        Intrinsics.checkNotNull(repoServices);
        ReceiptServiceGateway receiptServiceGateway = repoServices.receiptServiceGateway;
        RepositoryServices repoServices2 = apiModuleProvider.session;
        Intrinsics.checkNotNull(repoServices2);
        ApiReceiptService apiReceiptService = repoServices2.apiReceiptService;
        // Here the gateway goes first and the service second, the reverse of the sibling provider
        // definitions, matching this constructor's parameters.
        return new ReceiptProvider(receiptServiceGateway, apiReceiptService);
    }
}
