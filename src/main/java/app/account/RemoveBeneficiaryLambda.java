/*
 * Callback for a numeric choice that removes a beneficiary on 1 and ignores any other value. It
 * reads the fragment's view model and account and null-checks the account and the beneficiary. It
 * then hands a RemoveBeneficiaryAction to the view model's profileRefreshAction, launched in the
 * scope returned by UiUtils.getViewModelScope.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import kotlinx.coroutines.CoroutineScope;

import beneficiaries.RemoveBeneficiaryAction;
import app.account.coroutines.ViewBeneficiariesViewModel;
import app.ui.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveBeneficiaryLambda extends Lambda implements Function1
{
    public final ViewBeneficiaries beneficiary;
    public final ViewBeneficiariesFragment fragment;

    public RemoveBeneficiaryLambda(final ViewBeneficiariesFragment fragment, final ViewBeneficiaries beneficiary) {
        super(1);
        this.fragment = fragment;
        this.beneficiary = beneficiary;
    }

    @Override
    public final Object invoke(final Object o) {
        // Here 1 triggers removal, unlike EditBeneficiaryLambda, which acts on 0.
        if (((Number)o).intValue() == 1) {
            final int zero = ViewBeneficiariesFragment.ZERO;
            final ViewBeneficiariesFragment fragment = this.fragment;
            final ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
            final Account account = fragment.getAccount();
            // getClass() throws NullPointerException if the view model is null.
            // checkNotNullParameter then fails for a null account or beneficiary, naming the
            // parameter in its message.
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(account, "account");
            final ViewBeneficiaries beneficiary = this.beneficiary;
            Intrinsics.checkNotNullParameter(beneficiary, "beneficiary");
            final CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
            final RemoveBeneficiaryAction action = new RemoveBeneficiaryAction(viewModel, account, beneficiary, null);
            viewModel.profileRefreshAction.launch(scope, action);
        }
        return Unit.INSTANCE;
    }
}
