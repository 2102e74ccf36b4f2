/*
 * Koin single definition that builds a TransactionRepository from the transactions service and
 * transactions gateway on the application's repoModule session. The session is read when Koin
 * first resolves this definition, so repoModule must be assigned before then.
 */
package com.zenrador.fismobile;

import services.RepositoryServices;
import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway;
import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.TransactionRepository;

public final class TransactionsRepositoryDefinition2 extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$single, Object it) {
        DefinitionParameters parameters = (DefinitionParameters) it;

        ApiModuleProvider apiModuleProvider = application.repoModule;

        // A null repoModule raises an UninitializedPropertyAccessException naming it; throw null
        // only satisfies the compiler.
        if (apiModuleProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        RepositoryServices repo1 = apiModuleProvider.session;
        // checkNotNull throws a NullPointerException on a null session, so a repository is built
        // only when the session exists.
        Intrinsics.checkNotNull(repo1);
        RepositoryServices repositoryServices = apiModuleProvider.session;
        Intrinsics.checkNotNull(repositoryServices);
        ApiTransactionsService service = repo1.transactionsService;
        TransactionsServiceGateway gateway = repositoryServices.transactionsGateway;
        // Service first, gateway second, matching the TransactionRepository constructor.
        return new TransactionRepository(service, gateway);
    }


    public TransactionsRepositoryDefinition2(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

}
