/*
 * Holds two view model definitions. The outer one builds a TransactionViewModel from the scope's
 * TransactionRepository plus an Account and a Boolean passed as injection parameters. The nested
 * ForReceiptViewModel captures the application at construction and builds a ReceiptViewModel from
 * it and the scope's ReceiptUploader. The outer class has a shared INSTANCE; the nested one must
 * be constructed with an application.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import app.provider.TransactionRepository;
import app.transaction.TransactionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import receipt.ReceiptViewModel;
import app.service.ReceiptUploader;

public final class ReceiptViewModelDefinition extends Lambda implements Function2 {
    public static final ReceiptViewModelDefinition INSTANCE = new ReceiptViewModelDefinition();

    public ReceiptViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        Account account = (Account) it.component1();
        // The Boolean is unboxed here, so a null second parameter throws NullPointerException. A
        // missing second parameter throws from Koin.
        boolean booleanValue = (Boolean) it.component2();
        // The parameters are read before the lookup, so a bad parameter list fails without
        // touching the scope. The constructor takes the repository first, although the parameters
        // arrive as account then flag.
        return new TransactionViewModel((TransactionRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), account, booleanValue);
    }

    public static final class ForReceiptViewModel extends Lambda implements Function2 {
        /**
         * The application is passed straight to each ReceiptViewModel this definition creates, so
         * every one shares the same application object.
         */
        public final SmartHsaApplication application;

        @Override
        public final Object invoke(Object $this$viewModel, Object it) {
            Scope $this$viewModel2 = (Scope) $this$viewModel;
            DefinitionParameters parametersHolder = (DefinitionParameters) it;
            // No null checks run on the receiver or parameters here, and the parameters are never
            // read. A null scope fails at this get with NullPointerException.
            Object receiptUploader = $this$viewModel2.get(Reflection.getOrCreateKotlinClass(ReceiptUploader.class), null, null);
            Object receiptViewModel = new ReceiptViewModel(application,  (ReceiptUploader)receiptUploader);
            return receiptViewModel;
        }

        public ForReceiptViewModel(SmartHsaApplication application) {
            super(2);
            this.application = application;
        }

    }
}
