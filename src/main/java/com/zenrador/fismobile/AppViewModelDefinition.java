/*
 * Koin viewModel definition that builds a ClaimReceiptViewModel from two inputs: the application
 * captured at construction and the ReceiptUploader resolved from the calling scope. Unlike the
 * stateless INSTANCE definitions, each object carries its own application reference.
 */
package com.zenrador.fismobile;

import claimreceipt.ClaimReceiptViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.service.ReceiptUploader;

public final class AppViewModelDefinition extends Lambda implements Function2 {
    /**
     * Set once in the constructor and passed to every ClaimReceiptViewModel this definition
     * creates.
     */
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Object app = ClaimReceiptViewModel.defaults;
        // No qualifier or parameters, so the scope's default ReceiptUploader definition supplies
        // it.
        Object receiptUploader = $this$viewModel2.get(Reflection.getOrCreateKotlinClass(ReceiptUploader.class), null, null);
        Object claimReceiptViewModel = new ClaimReceiptViewModel(application, (ReceiptUploader) receiptUploader);
        return claimReceiptViewModel;
    }

    public AppViewModelDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }


}
