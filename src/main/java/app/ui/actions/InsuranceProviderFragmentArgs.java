/*
 * Holds navigation arguments for the insurance provider screen: a return destination id and a
 * button-title string id. When absent, they default to the main graph and the home string.
 * fromBundle reads each key on its own, and equals, hashCode and toString all work on both ints.
 */
package app.ui.actions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.flexsave.fismobile.R;

import app.account.BundleArgumentUtils;

public final class InsuranceProviderFragmentArgs
implements NavArgs {
    public final int buttonTitle;
    public final int returnDirection;

    /**
     * The constructor takes returnDirection first and buttonTitle second, the reverse of the field
     * declaration order.
     */
    public InsuranceProviderFragmentArgs(int n, int n2) {
        this.returnDirection = n;
        this.buttonTitle = n2;
    }

    public InsuranceProviderFragmentArgs() {
        this(R.id.main_graph, R.string.home);
    }

    public static final InsuranceProviderFragmentArgs fromBundle(Bundle bundle) {
        // returnDirection is checked through BundleArgumentUtils and buttonTitle with a plain
        // containsKey. A missing key falls back to the same default the no-argument constructor
        // uses.
        int n = BundleArgumentUtils.hasBundleArgument(bundle, "bundle", InsuranceProviderFragmentArgs.class, "returnDirection") ? bundle.getInt("returnDirection") : R.id.main_graph;
        int n2 = bundle.containsKey("buttonTitle") ? bundle.getInt("buttonTitle") : R.string.home;
        return new InsuranceProviderFragmentArgs(n, n2);
    }

    @Override
    public final boolean equals(Object object) {
        int n;
        int n2;
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof InsuranceProviderFragmentArgs;
        if (!bl) {
            return false;
        }
        object = (InsuranceProviderFragmentArgs)object;
        int n3 = this.returnDirection;
        if (n3 != (n2 = ((InsuranceProviderFragmentArgs)object).returnDirection)) {
            return false;
        }
        n3 = this.buttonTitle;
        n = ((InsuranceProviderFragmentArgs)object).buttonTitle;
        if (n3 != n) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.returnDirection;
        int n2 = Integer.hashCode(n);
        // Combines the two ints with a multiplier of 31; for example, returnDirection 5 and
        // buttonTitle 7 give 5*31+7 = 162.
        n2 *= 31;
        n = this.buttonTitle;
        int n3 = Integer.hashCode(n);
        return n2 + n3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InsuranceProviderFragmentArgs(returnDirection=");
        int n = this.returnDirection;
        stringBuilder.append(n);
        stringBuilder.append(", buttonTitle=");
        n = this.buttonTitle;
        stringBuilder.append(n);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
