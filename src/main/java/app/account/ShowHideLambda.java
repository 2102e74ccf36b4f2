/*
 * Callback for a numeric choice that picks a navigation target on the beneficiaries screen. 0
 * opens the contingent-beneficiary add flow, 1 opens the add-beneficiary flow, and any other value
 * does nothing.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowHideLambda extends Lambda implements Function1
{
    public final ViewBeneficiariesFragment fragment;

    public ShowHideLambda(final ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // o must be a Number, or the cast throws.
        final int intValue = ((Number)o).intValue();
        final ViewBeneficiariesFragment fragment = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                ViewBeneficiariesFragment.navigateToAddBeneficiary(fragment);
            }
        }
        else {
            ViewBeneficiariesFragment.navigateToAddContingentBeneficiary(fragment);
        }
        return Unit.INSTANCE;
    }
}
