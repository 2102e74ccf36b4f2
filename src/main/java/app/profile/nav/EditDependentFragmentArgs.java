/*
 * Rebuilds the edit-dependent screen's navigation argument from a Bundle and wraps the one
 * required DependentDetails value with value-based equality. fromBundle runs three checks in
 * order: the "dependent" argument is present, the type is Parcelable or Serializable, and the
 * stored value is non-null. It throws on the first check that fails, so a successful call always
 * returns a non-null dependent.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import java.io.Serializable;

import app.account.BundleArgumentUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EditDependentFragmentArgs implements NavArgs {

    /**
     * Expected to be non-null: the constructor does not check it, but hashCode dereferences it
     * directly, while equals compares it with the null-safe Intrinsics.areEqual.
     */
    public final DependentDetails dependent;

    public EditDependentFragmentArgs(DependentDetails dependent) {
        this.dependent = dependent;
    }

    public static final EditDependentFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgumentUtils.hasBundleArgument(bundle, "bundle", EditDependentFragmentArgs.class, "dependent")) {
            throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(DependentDetails.class) && !Serializable.class.isAssignableFrom(DependentDetails.class)) {
            throw new UnsupportedOperationException(DependentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            DependentDetails dependentDetails = (DependentDetails) bundle.get("dependent");
            if (dependentDetails != null) {
                return new EditDependentFragmentArgs(dependentDetails);
            }
            // Reaching this line means the presence check passed, so a null is reported as a null
            // value rather than as a missing argument.
            throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDependentFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.dependent, ((EditDependentFragmentArgs) obj).dependent);
    }

    @Override
    public final int hashCode() {
        return this.dependent.hashCode();
    }

    @Override
    public final String toString() {
        return "EditDependentFragmentArgs(dependent=" + this.dependent + ')';
    }
}
