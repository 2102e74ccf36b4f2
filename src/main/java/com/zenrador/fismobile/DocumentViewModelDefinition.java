package com.zenrador.fismobile;

import documents.DocumentsViewModel;
import ei.DefinitionParameters;
import gi.Scope;
import he.Function2;
import ie.Intrinsics;
import ie.Lambda;
import ie.Reflection;
import app.provider.DocumentRepository;

/**
 * Builds DocumentsViewModel from a DocumentRepository. It holds no state, so the static instance
 * is shared.
 */
public final class DocumentViewModelDefinition extends Lambda implements Function2 {
    public static final DocumentViewModelDefinition instance = new DocumentViewModelDefinition();

    public DocumentViewModelDefinition() {
        super(2);
    }

    @Override // he.Function2
    public final Object invoke(Object p1, Object p2) {
        Scope module_viewModel = (Scope) p1;
        DefinitionParameters module_ParticipantViewModel = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(module_viewModel, "$this$viewModel");
        // The parameters are checked and ignored.
        Intrinsics.checkNotNullParameter(module_ParticipantViewModel, "it");
        return new DocumentsViewModel((DocumentRepository) module_viewModel.b(null, Reflection.getOrCreateKotlinClass(DocumentRepository.class), null));
    }
}
