package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import receipt.ReceiptViewModel;
import scope.DependencyScope;
import app.service.ReceiptUploader;

/**
 * Builds a ReceiptViewModel from the captured application and the ReceiptUploader resolved from
 * the scope. The same application instance goes to every view model.
 */
public final class ReceiptViewModelDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        DependencyScope $this$viewModel2 = (DependencyScope) $this$viewModel;
        // Injection parameters are ignored.
        InjectionParameters parametersHolder = (InjectionParameters) it;
        Object receiptUploader = $this$viewModel2.get(null, Reflection.getOrCreateKotlinClass(ReceiptUploader.class), null);
        Object receiptViewModel = new ReceiptViewModel(application,  (ReceiptUploader)receiptUploader);
        return receiptViewModel;
    }

    public ReceiptViewModelDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

}
