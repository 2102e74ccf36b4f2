/*
 * Koin single definition that builds a DocumentRepository around the forms-documents service from
 * the application's repoModule session. That session is read when the definition is resolved, not
 * when this object is constructed.
 */
package com.zenrador.fismobile;

import services.RepositoryServices;
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService;
import app.config.api.ApiModuleProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.DocumentRepository;

public final class FormsDocumentsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$single, Object it) {
        DefinitionParameters parameters = (DefinitionParameters) it;
        ApiModuleProvider apiModuleProvider = application.repoModule;

        // An unset repoModule raises an UninitializedPropertyAccessException naming it; throw null
        // only satisfies the compiler.
        if (apiModuleProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        RepositoryServices repositoryServices = apiModuleProvider.session;

        // Only the session's nullness is checked here, not that of the service read from it.
        Intrinsics.checkNotNull(repositoryServices);

        ApiFormsDocumentsService getService = repositoryServices.formsDocumentsService;
        return new DocumentRepository(getService);
    }

    public FormsDocumentsRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        // Stored so invoke can reach repoModule later.
        this.application = application;
    }

}
