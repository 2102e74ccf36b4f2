package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.norvelio.NorveLioViewModel;
import app.provider.EmployeeProvider;
import app.provider.RepaymentProvider;
import repository.AccountActivityRepository;
import service.Participant;

public final class ReceiptListViewModelDefinition extends l_2 implements p_2 {
    public static final ReceiptListViewModelDefinition INSTANCE = new ReceiptListViewModelDefinition();

    public ReceiptListViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an NorveLioViewModel from four objects, in constructor order: repayment
     * provider, employee provider, account activity repository, participant.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        // RepaymentRepositoryDefinition creates the RepaymentProvider type used here.
        return new NorveLioViewModel((RepaymentProvider) viewModel.b(null, a0_2.a(RepaymentProvider.class), null), (EmployeeProvider) viewModel.b(null, a0_2.a(EmployeeProvider.class), null), (AccountActivityRepository) viewModel.b(null, a0_2.a(AccountActivityRepository.class), null), (Participant) viewModel.b(null, a0_2.a(Participant.class), null));
    }
}
