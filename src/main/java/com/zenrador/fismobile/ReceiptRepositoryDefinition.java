package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiReceiptService;
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway;
import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import app.provider.ReceiptProvider;
import services.RepositoryServices;

public final class ReceiptRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public ReceiptRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Creates a ReceiptProvider from the session's receiptServiceGateway and apiReceiptService,
     * passed in that order.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 single = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(single, "$this$single");
        k_2.f(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        // apiClient must be set before this runs. If the call below returns, `throw null` still
        // ends in a NullPointerException before session is read.
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            k_2.l("repoModule");
            throw null;
        }
        RepositoryServices repoServices = apiModuleProvider.session;
        k_2.c(repoServices);
        ReceiptServiceGateway receiptServiceGateway = repoServices.receiptServiceGateway;
        // session is read a second time, so this read sees the field's value at that moment, not
        // the earlier one.
        RepositoryServices repoServices2 = apiModuleProvider.session;
        k_2.c(repoServices2);
        ApiReceiptService apiReceiptService = repoServices2.apiReceiptService;
        return new ReceiptProvider(receiptServiceGateway, apiReceiptService);
    }
}
