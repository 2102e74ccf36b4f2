package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.service.PaymentService;
import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import app.provider.TransactionRepository;
import repository.PaymentRepository;
import services.RepositoryServices;

public final class TransactionsRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public TransactionsRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Returns a PaymentRepository wrapping a TransactionRepository. That TransactionRepository is
     * built here on every call from the session's apiTransactionsService and
     * transactionsServiceGateway. The session's paymentService is added last.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 factory = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(factory, "$this$factory");
        k_2.f(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        // apiClient must be set before this runs. If the call below returns, `throw null` still
        // ends in a NullPointerException.
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            k_2.l("repoModule");
            throw null;
        }
        RepositoryServices repoServices = apiModuleProvider.session;
        k_2.c(repoServices);
        ApiTransactionsService apiTransactionsService = repoServices.apiTransactionsService;
        RepositoryServices repoServices2 = apiModuleProvider.session;
        k_2.c(repoServices2);
        TransactionRepository transactionRepository = new TransactionRepository(apiTransactionsService, repoServices2.transactionsServiceGateway);
        // This is the third separate read of session; every read must find a value.
        RepositoryServices repoServices3 = apiModuleProvider.session;
        k_2.c(repoServices3);
        PaymentService paymentService = repoServices3.paymentService;
        return new PaymentRepository(transactionRepository, paymentService);
    }
}
