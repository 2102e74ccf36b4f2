/*
 * Koin single definition that builds a DataProvider around the registration service from the
 * application's repoModule session, read when the definition is first resolved.
 */
package com.zenrador.fismobile;

import services.RepositoryServices;
import com.zenrador.fismobile.api.service.ApiRegistrationService;
import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.DataProvider;

public final class RegistrationRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$single, Object it) {
        DefinitionParameters parameters = (DefinitionParameters) it;
        ApiModuleProvider apiModuleProvider = application.repoModule;

        // A null repoModule is reported as an uninitialized property named repoModule; throw null
        // is unreachable.
        if (apiModuleProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        RepositoryServices repositoryServices = apiModuleProvider.session;
        // A null session throws a NullPointerException here, so DataProvider is never built
        // without a session.
        Intrinsics.checkNotNull(repositoryServices);
        Object obj = repositoryServices.registrationService;
        return new DataProvider((ApiRegistrationService) obj);
    }

    public RegistrationRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        // Kept so invoke can read repoModule at resolution time.
        this.application = application;
    }
}
