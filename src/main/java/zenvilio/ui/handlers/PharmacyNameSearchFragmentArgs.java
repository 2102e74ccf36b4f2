/*
 * Rebuilds the pharmacy-name-search arguments from a Bundle and gives value-style equality on the
 * single CreationMode they carry. fromBundle rejects a missing or null mode with
 * IllegalArgumentException instead of returning an object without a mode.
 */
package zenvilio.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleArgumentUtils;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import androidx.navigation.NavArgs;

import java.io.Serializable;

/**
 * Reads the pharmacy search creation mode that ActionZenviLioToPharmacyNameSearch writes
 * under "mode".
 */
public final class PharmacyNameSearchFragmentArgs implements NavArgs {
    public final CreationMode mode;

    public PharmacyNameSearchFragmentArgs(CreationMode creationMode) {
        this.mode = creationMode;
    }

    public static final PharmacyNameSearchFragmentArgs fromBundle(Bundle bundle) {
        Class cls;
        cls = CreationMode.class;
        // Presence is checked first, so a bundle without "mode" fails here before the type check
        // or the read.
        if (!BundleArgumentUtils.hasBundleArgument(bundle, "bundle", PharmacyNameSearchFragmentArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value that is not a CreationMode fails this cast with ClassCastException. For
        // example, the bundle from new
        // ActionZenviLioToPharmacyNameSearch(CreationMode.EDIT).getArguments() yields args whose
        // mode is EDIT.
        CreationMode creationMode = (CreationMode) bundle.get("mode");
        if (creationMode != null) {
            return new PharmacyNameSearchFragmentArgs(creationMode);
        }
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PharmacyNameSearchFragmentArgs)) {
            return false;
        }
        // Identity comparison, matching the equality of ActionZenviLioToPharmacyNameSearch.
        return mode == ((PharmacyNameSearchFragmentArgs) obj).mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    @Override
    public String toString() {
        return "PharmacyNameSearchFragmentArgs(mode=" + mode + ")";
    }
}
