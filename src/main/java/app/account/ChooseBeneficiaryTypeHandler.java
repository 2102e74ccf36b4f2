package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Processes the choice in the dialog that offers both beneficiary types (primary, secondary,
 * cancel) while neither list is at its limit: primary goes where SwapPrimaryHandler goes,
 * secondary where ChangeSecondaryHandler goes, and cancel does nothing.
 */
public final class ChooseBeneficiaryTypeHandler extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public ChooseBeneficiaryTypeHandler(ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * @param index The zero-based index of the selected option in the dialog.
     */
    @Override
    public final Object invoke(Object index) {
        switch (((Number) index).intValue()) {
            case 0:
                ViewBeneficiariesFragment.navigateToAddContingentBeneficiary(fragment);
                break;
            case 1:
                ViewBeneficiariesFragment.navigateToAddBeneficiary(fragment);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
