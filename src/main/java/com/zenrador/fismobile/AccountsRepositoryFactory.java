/*
 * Creates an AccountRepository from services held by the application's repoModule. That field is
 * read each time invoke runs, not when the lambda is built. The accounts, SMA accounts and
 * high-yield services all come from the module's session, and the configuration's carryover flag
 * is passed along with them. An unset repoModule or a null session makes invoke throw, so no
 * repository is returned.
 */
package com.zenrador.fismobile;

import app.repository.continuation.AccountRepository;
import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import services.RepositoryServices;

public final class AccountsRepositoryFactory extends Lambda implements Function2 {
    /**
     * This is the owning application. Its repoModule must be assigned before Koin first asks for
     * an AccountRepository.
     */
    public final SmartHsaApplication this$0;

    public AccountsRepositoryFactory(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ApiModuleProvider apiModuleProvider = this.this$0.repoModule;
        // A null repoModule falls through to the call below, which reports "repoModule" as an
        // uninitialized property.
        if (apiModuleProvider != null) {
            RepositoryServices repositoryServices = apiModuleProvider.session;
            // session is read three times and null-checked each time. A null session throws
            // NullPointerException before the constructor runs.
            Intrinsics.checkNotNull(repositoryServices);
            RepositoryServices repositoryServices2 = apiModuleProvider.session;
            Intrinsics.checkNotNull(repositoryServices2);
            RepositoryServices repositoryServices3 = apiModuleProvider.session;
            Intrinsics.checkNotNull(repositoryServices3);
            return new AccountRepository(repositoryServices.accountsService, repositoryServices2.smaAccountsService, repositoryServices3.highYieldService, apiModuleProvider.configuration.supportsCarryoverFeature);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        // This line is never reached, because the call above always throws. It only satisfies
        // Java's rule that every path must return or throw.
        throw null;
    }
}
