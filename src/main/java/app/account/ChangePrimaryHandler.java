package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [ChangePrimaryHandler] processes the user's selection in the dialog that offers
 * the primary option.
 */
public final class ChangePrimaryHandler extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    /**
     * super(1) declares a one-argument function, which is the selected option index.
     */
    public ChangePrimaryHandler(ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * @param index The zero-based index of the selected option in the dialog.
     */
    @Override
    public final Object invoke(Object index) {
        // The first option was chosen
        if (((Number) index).intValue() == 0) {
            // Only index 0 acts, opening the add-contingent screen. Cancel or any other index does
            // nothing.
            ViewBeneficiariesFragment.navigateToAddContingentBeneficiary(fragment);
        }
        return Unit.INSTANCE;
    }
}
