/*
 * Builds a PaymentRepository in two steps from the application's API client session. First it
 * builds a TransactionRepository from the transactions service and its gateway, then it wraps that
 * repository with the payment service. apiClient is read at invoke time, so it must be set first.
 * Otherwise UninitializedPropertyAccessException naming repoModule is thrown.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.service.PaymentService;
import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.TransactionRepository;
import repository.PaymentRepository;
import services.RepositoryServices;

public final class TransactionsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public TransactionsRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope factory = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            // Unreachable, because the call above always throws; it lets Java see the branch end,
            // so apiModuleProvider is non-null below.
            throw null;
        }
        // The session is read and null-checked three times, once per field. A null session throws
        // NullPointerException before any object is built.
        RepositoryServices repoServices = apiModuleProvider.session;
        Intrinsics.checkNotNull(repoServices);
        ApiTransactionsService apiTransactionsService = repoServices.apiTransactionsService;
        RepositoryServices repoServices2 = apiModuleProvider.session;
        Intrinsics.checkNotNull(repoServices2);
        // This TransactionRepository is created locally rather than resolved from the scope. It is
        // therefore a new object, not any TransactionRepository instance the scope hands out
        // elsewhere.
        TransactionRepository transactionRepository = new TransactionRepository(apiTransactionsService, repoServices2.transactionsServiceGateway);
        RepositoryServices repoServices3 = apiModuleProvider.session;
        Intrinsics.checkNotNull(repoServices3);
        PaymentService paymentService = repoServices3.paymentService;
        // The returned object is the PaymentRepository. The TransactionRepository built above is
        // only reachable through it.
        return new PaymentRepository(transactionRepository, paymentService);
    }
}
