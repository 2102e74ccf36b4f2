package app.account;

public final class ShowHideLambda extends ie.l_2 implements he.l_2
{
    public final ViewBeneficiariesFragment fragment;

    public ShowHideLambda(final ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * 0 opens the contingent beneficiary screen and 1 the add beneficiary screen. Any other value
     * does nothing.
     */
    @Override
    public final Object l(final Object o) {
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
        return wd.r_2.a;
    }
}
