/*
 * Moves the required HsaContributionAccount argument for the account details screen into and out
 * of a Bundle under the key "account". fromBundle throws when the argument is missing, the type is
 * unsupported or the value is null. toBundle writes the value as Parcelable when the type allows
 * and as Serializable otherwise, so the two methods round-trip through the same key. equals and
 * hashCode depend only on the account.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import app.account.BundleArgumentUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountDetailsFragmentArgs implements NavArgs {

    /**
     * Must be non-null: hashCode calls its hashCode without a null check.
     */
    public final HsaContributionAccount account;

    public HsaContributionsAccountDetailsFragmentArgs(HsaContributionAccount account) {
        this.account = account;
    }

    public static final HsaContributionsAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgumentUtils.hasBundleArgument(bundle, "bundle", HsaContributionsAccountDetailsFragmentArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Reaching this point means the presence check passed, so a null here is reported as a
            // null value rather than as a missing argument.
            HsaContributionAccount hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
            if (hsaContributionAccount != null) {
                return new HsaContributionsAccountDetailsFragmentArgs(hsaContributionAccount);
            }
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Class<Serializable> cls = Serializable.class;
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (cls.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        } else {
            // Reached only when the type implements neither interface, which matches the check in
            // fromBundle.
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, ((HsaContributionsAccountDetailsFragmentArgs) obj).account);
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(account=" + this.account + ')';
    }
}
