/*
 * Callback taking a numeric choice. On 0 it puts the beneficiaries view model into edit mode and
 * clears loading. It then navigates to the add-beneficiary destination, passing the fragment's
 * account and this beneficiary as arguments. Any other value does nothing.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.flexsave.fismobile.R;

import app.common.NavigationUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditBeneficiaryLambda extends Lambda implements Function1
{
    public final ViewBeneficiaries beneficiary;
    public final ViewBeneficiariesFragment fragment;

    public EditBeneficiaryLambda(final ViewBeneficiariesFragment fragment, final ViewBeneficiaries beneficiary) {
        super(1);
        this.fragment = fragment;
        this.beneficiary = beneficiary;
    }

    @Override
    public final Object invoke(final Object o) {
        // o must be a Number: another type throws ClassCastException, and null throws
        // NullPointerException.
        if (((Number)o).intValue() == 0) {
            final int zero = ViewBeneficiariesFragment.ZERO;
            final ViewBeneficiariesFragment fragment = this.fragment;
            // Edit mode and loading are set before navigating, so the view model already holds
            // them when the next screen reads it.
            fragment.getViewModel().setEditMode(true);
            fragment.getViewModel().setLoading(false);
            NavigationUtils.navigate(fragment, R.id.add_beneficiary_fragment, new AddBeneficiaryFragmentArgs(fragment.getAccount(), this.beneficiary).toBundle(), 4);
        }
        return Unit.INSTANCE;
    }
}
