/*
 * Builds a CardsProvider from the card service and the card gateway, both held by the session of
 * the application's repoModule. repoModule is read at each invoke. The parameter-check label names
 * a single definition, and passed parameters are not consulted.
 */
package com.zenrador.fismobile;

import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.CardsProvider;
import org.koin.core.scope.Scope;
import services.RepositoryServices;

public final class CardRepositoryFactory extends Lambda implements Function2 {
    /**
     * This is the owning application. Its repoModule must be set before Koin first resolves
     * CardsProvider.
     */
    public final SmartHsaApplication this$0;

    public CardRepositoryFactory(SmartHsaApplication smartHsaApplication) {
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
            // session is read and checked twice, so a null session fails with NullPointerException
            // before construction.
            RepositoryServices repositoryServices2 = apiModuleProvider.session;
            Intrinsics.checkNotNull(repositoryServices2);
            return new CardsProvider(repositoryServices.cardService, repositoryServices2.cardServiceGateway);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        // Unreachable: the preceding call always throws. The line exists only so that Java sees a
        // throw on this path.
        throw null;
    }
}
