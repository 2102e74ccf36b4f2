package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import profile.HsaContributionViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import app.repository.continuation.AccountRepository;

public final class HsaContributionViewModelDefinition extends l_2 implements p_2 {
    public static final HsaContributionViewModelDefinition INSTANCE = new HsaContributionViewModelDefinition();

    public HsaContributionViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an HsaContributionViewModel from two caller-supplied values, followed by three
     * objects obtained through the first argument.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "<name for destructuring parameter 0>");
        // Caller values must arrive in this order: element 0 an HsaContributionAccount, element 1
        // an Account. Swapping them throws ClassCastException.
        HsaContributionAccount contribution = (HsaContributionAccount) it.a(0);
        Account account = (Account) it.a(1);
        return new HsaContributionViewModel(contribution, account, (ParticipantHsaProvider) viewModel.b(null, a0_2.a(ParticipantHsaProvider.class), null), (EmployeeProvider) viewModel.b(null, a0_2.a(EmployeeProvider.class), null), (AccountRepository) viewModel.b(null, a0_2.a(AccountRepository.class), null));
    }
}
