/*
 * Wraps the SendGrid API service held by the application's repoModule session in a new
 * SendGridServiceHolder. The captured application is read on each invoke, so repoModule must be
 * assigned before this definition first runs, not before it is constructed.
 */
package com.zenrador.fismobile;

import app.provider.SendGridServiceHolder;
import app.config.api.ApiModuleProvider;
import services.RepositoryServices;
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendGridServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public SendGridServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
            // This throws, naming repoModule, so a null value never reaches the session read
            // below.
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        } else {
            repoModule = apiModuleProvider;
        }
        RepositoryServices session = repoModule.session;
        // A null session throws NullPointerException here, before sendGridService is read.
        Intrinsics.checkNotNull(session);
        RepositoryServices repositoryServices = (RepositoryServices) session;
        ApiSendGridService apiSendGridService = repositoryServices.sendGridService;
        return new SendGridServiceHolder(apiSendGridService);
    }
}
