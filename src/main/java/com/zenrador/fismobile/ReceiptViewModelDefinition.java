package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.provider.TransactionRepository;
import app.transaction.TransactionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.InjectionParameters;
import receipt.ReceiptViewModel;
import scope.DependencyScope;
import app.service.ReceiptUploader;

public final class ReceiptViewModelDefinition extends l_2 implements p_2 {
    public static final ReceiptViewModelDefinition INSTANCE = new ReceiptViewModelDefinition();

    public ReceiptViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a TransactionViewModel from a TransactionRepository, a caller-supplied Account and a
     * caller-supplied flag.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "<name for destructuring parameter 0>");
        Account account = (Account) it.a(0);
        // Element 1 is unboxed into a primitive boolean, so a null there throws
        // NullPointerException. Element 0 must be an Account.
        boolean booleanValue = (Boolean) it.a(1);
        return new TransactionViewModel((TransactionRepository) viewModel.b(null, a0_2.a(TransactionRepository.class), null), account, booleanValue);
    }

    /**
     * Builds a ReceiptViewModel from the captured application and the ReceiptUploader resolved from
     * the scope. The same application instance goes to every view model.
     */
    public static final class ForReceiptViewModel extends Lambda implements Function2 {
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

        public ForReceiptViewModel(SmartHsaApplication application) {
            super(2);
            this.application = application;
        }

    }
}
