/*
 * Builds a DocumentsViewModel for a Koin viewModel definition from the DocumentRepository bound in
 * the receiving scope; the parameters argument is checked for null and not used.
 */
package com.zenrador.fismobile;

import documents.DocumentsViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.DocumentRepository;

public final class DocumentViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke makes a new DocumentsViewModel on each call.
     */
    public static final DocumentViewModelDefinition instance = new DocumentViewModelDefinition();

    public DocumentViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_ParticipantViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(module_ParticipantViewModel, "it");
        // Resolves DocumentRepository with no qualifier and no parameters. A missing binding makes
        // the scope's get call fail before the constructor runs.
        return new DocumentsViewModel((DocumentRepository) module_viewModel.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null));
    }
}
