/*
 * Builds an AccountsRepository from just the claims service of the application's repoModule
 * session. repoModule is read on every invoke, so it must be assigned first. If it is null, an
 * uninitialized-property exception naming repoModule is thrown; if the session is null, a
 * NullPointerException is thrown.
 */
package com.zenrador.fismobile;

import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.AccountsRepository;
import org.koin.core.scope.Scope;
import services.RepositoryServices;

public final class ClaimsRepositoryFactory extends Lambda implements Function2 {
    /**
     * This is the application whose repoModule supplies the session when Koin runs this
     * definition.
     */
    public final SmartHsaApplication this$0;

    public ClaimsRepositoryFactory(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ApiModuleProvider apiModuleProvider = this.this$0.repoModule;
        if (apiModuleProvider != null) {
            RepositoryServices repositoryServices = apiModuleProvider.session;
            Intrinsics.checkNotNull(repositoryServices);
            return new AccountsRepository(repositoryServices.claimsService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        // Unreachable after the always-throwing call above. It is kept for Java's return-path
        // rule.
        throw null;
    }
}
