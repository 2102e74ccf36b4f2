/*
 * Carries the historical tax forms screen's arguments, an optional account id and a spinner
 * position, read from a Bundle. A missing id becomes null and a missing position becomes 0, the
 * same defaults the no-argument constructor uses. Equality and hashing use both fields.
 */
package app.account;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricalTaxFormsFragmentArgs implements NavArgs {
    public final String flexAccountId;
    public final int spinnerPosition;

    public HistoricalTaxFormsFragmentArgs() {
        this(null, 0);
    }

    public HistoricalTaxFormsFragmentArgs(String str, int i) {
        this.flexAccountId = str;
        this.spinnerPosition = i;
    }

    public static final HistoricalTaxFormsFragmentArgs fromBundle(Bundle bundle) {
        String str;
        if (BundleArgumentUtils.hasBundleArgument(bundle, "bundle", HistoricalTaxFormsFragmentArgs.class, "flexAccountId")) {
            str = bundle.getString("flexAccountId");
        } else {
            str = null;
        }
        // containsKey guards getInt, so a missing key gives the default of 0.
        return new HistoricalTaxFormsFragmentArgs(str, bundle.containsKey("spinnerPosition") ? bundle.getInt("spinnerPosition") : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricalTaxFormsFragmentArgs)) {
            return false;
        }
        HistoricalTaxFormsFragmentArgs historicalTaxFormsFragmentArgs = (HistoricalTaxFormsFragmentArgs) obj;
        return Intrinsics.areEqual(this.flexAccountId, historicalTaxFormsFragmentArgs.flexAccountId) && this.spinnerPosition == historicalTaxFormsFragmentArgs.spinnerPosition;
    }

    public final int hashCode() {
        String str = this.flexAccountId;
        // Example: a null id and position 3 give 0 * 31 + 3 = 3.
        return Integer.hashCode(this.spinnerPosition) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "HistoricalTaxFormsFragmentArgs(flexAccountId=" + this.flexAccountId + ", spinnerPosition=" + this.spinnerPosition + ")";
    }
}
