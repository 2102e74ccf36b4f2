/*
 * Creates a NorveLioViewModel from four objects resolved in the invoking scope. The injection
 * parameters are only null-checked and never read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.norvelio.NorveLioViewModel;
import app.provider.EmployeeProvider;
import app.provider.RepaymentProvider;
import app.repository.continuation.AccountActivityRepository;
import app.service.Participant;

public final class ReceiptListViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance can be registered wherever this definition is needed.
     */
    public static final ReceiptListViewModelDefinition INSTANCE = new ReceiptListViewModelDefinition();

    public ReceiptListViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an NorveLioViewModel from four objects, in constructor order: repayment
     * provider, employee provider, account activity repository, participant.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in argument order, so the first type without a definition is the one
        // named in the thrown error. Each invoke returns a new view model around whatever
        // instances the scope hands out.
        return new NorveLioViewModel((RepaymentProvider) viewModel.get(Reflection.getOrCreateKotlinClass(RepaymentProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccountActivityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
