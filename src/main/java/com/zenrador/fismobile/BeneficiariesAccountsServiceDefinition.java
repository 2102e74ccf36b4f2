/*
 * Builds a ScheduleRepository from the beneficiaries and accounts API services held by the
 * application's repoModule session. The application is captured at construction, but repoModule is
 * read only when invoke runs. It therefore has to be set before the first resolution, not before
 * this object is made.
 */
package com.zenrador.fismobile;

import app.provider.ScheduleRepository;
import app.config.api.ApiModuleProvider;
import services.RepositoryServices;
import com.zenrador.fismobile.api.service.ApiAccountsService;
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeneficiariesAccountsServiceDefinition extends Lambda implements Function2 {
    /**
     * This is the application whose repoModule supplies the services on each invoke.
     */
    public final SmartHsaApplication application;

    public BeneficiariesAccountsServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ApiModuleProvider apiModuleProvider = this.application.repoModule;
        ApiModuleProvider repoModule = null;
        if (apiModuleProvider == null) {
            // This throws UninitializedPropertyAccessException, so the code after the if never
            // sees a null repoModule.
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        } else {
            repoModule = apiModuleProvider;
        }
        RepositoryServices session = repoModule.session;
        // This reads the same session field a second time. Each read is null-checked just before
        // its own use, so a null session fails at the first check, before either service is taken.
        Object accountsSession = repoModule.session;
        Intrinsics.checkNotNull(session);
        RepositoryServices repositoryServices = (RepositoryServices) session;
        ApiViewBeneficiariesService apiViewBeneficiariesService = repositoryServices.beneficiariesService;
        Intrinsics.checkNotNull(accountsSession);
        RepositoryServices repositoryServices2 = (RepositoryServices) accountsSession;
        ApiAccountsService apiAccountsService = repositoryServices2.accountsService;
        return new ScheduleRepository(apiViewBeneficiariesService, apiAccountsService);
    }
}
