/*
 * Observable summary the funding calculator binds to: hasAccounts starts false and the three
 * totals start at 0.0 until the view model writes them.
 */
package funding.calc;

import androidx.databinding.BaseObservable;

public final class FundingCalcState extends BaseObservable {
    public Boolean hasAccounts = Boolean.FALSE;
    public Double hsaBalanceTotal;
    public Double oneYearEstimateTotal;
    public Double remainingHsaBalance;

    public FundingCalcState() {
        Double valueOf = Double.valueOf(0.0d);
        this.hsaBalanceTotal = valueOf;
        this.oneYearEstimateTotal = valueOf;
        this.remainingHsaBalance = valueOf;
    }
}
