/*
 * Creates an HsaAccountFormViewModel from two injection parameters, an HsaContributionAccount and
 * then an Account. It adds three objects resolved in the invoking scope: ParticipantHsaProvider,
 * EmployeeProvider and AccountRepository.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewmodel.HsaAccountFormViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import app.repository.continuation.AccountRepository;

public final class HsaContributionViewModelDefinition extends Lambda implements Function2 {
    public static final HsaContributionViewModelDefinition INSTANCE = new HsaContributionViewModelDefinition();

    public HsaContributionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Parameter order matters: the caller must pass the contribution first and the account
        // second. Swapped values fail these casts with ClassCastException, and fewer than two
        // parameters throws from Koin.
        HsaContributionAccount contribution = (HsaContributionAccount) it.component1();
        Account account = (Account) it.component2();
        // Both parameters are read before any lookup, so a bad parameter list fails without
        // touching the scope. The lookups then run in constructor-argument order.
        return new HsaAccountFormViewModel(contribution, account, (ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccountRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
