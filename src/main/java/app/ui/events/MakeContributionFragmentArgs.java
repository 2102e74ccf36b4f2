/*
 * Carries the make-contribution screen's three navigation arguments and converts them to and from
 * a Bundle. fromBundle reads each key when present and otherwise uses the defaults null, null and
 * false. toBundle always writes all three keys, so reading its result back gives an instance equal
 * under equals and hashCode. The masked constructor lets a caller pass only some arguments and
 * take defaults for the rest.
 */
package app.ui.events;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleArgumentUtils;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class MakeContributionFragmentArgs implements NavArgs {
    public final Account account;
    public final boolean fromOpportunity;
    public final MaxOutAccountInfo maxOutAccountInfo;

    public MakeContributionFragmentArgs() {
        // Mask 7 sets bits 1, 2 and 4, so every field takes its default: account null,
        // maxOutAccountInfo null, fromOpportunity false.
        this(null, null, false, 7);
    }

    public MakeContributionFragmentArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity) {
        this.account = account;
        this.maxOutAccountInfo = maxOutAccountInfo;
        this.fromOpportunity = fromOpportunity;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public MakeContributionFragmentArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity, int defaultsMask) {
        // Example: mask 5 (bits 1 and 4) keeps the given maxOutAccountInfo but sets account to
        // null and fromOpportunity to false; mask 0 keeps all three.
        this((defaultsMask & 1) != 0 ? null : account,
                (defaultsMask & 2) != 0 ? null : maxOutAccountInfo,
                (defaultsMask & 4) != 0 ? false : fromOpportunity);
    }

    public static final MakeContributionFragmentArgs fromBundle(Bundle bundle) {
        // Appended to the class name in the exception raised when an argument type can be stored
        // neither as Parcelable nor as Serializable.
        String notSupported = " must implement Parcelable or Serializable or must be an Enum.";
        MaxOutAccountInfo maxOutAccountInfo = null;
        Account account;
        if (BundleArgumentUtils.hasBundleArgument(bundle, "bundle", MakeContributionFragmentArgs.class, "account")) {
            // The check is on the declared class, not on the stored value, so for a given Account
            // type it either always passes or always throws; a stored value of another type fails
            // at the cast instead.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + notSupported);
            }
            account = (Account) bundle.get("account");
        } else {
            account = null;
        }
        // Unlike account, this key is tested with containsKey directly; a present key holding null
        // still yields null.
        if (bundle.containsKey("maxOutAccountInfo")) {
            if (!Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class)
                    && !Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
                throw new UnsupportedOperationException(MaxOutAccountInfo.class.getName() + notSupported);
            }
            maxOutAccountInfo = (MaxOutAccountInfo) bundle.get("maxOutAccountInfo");
        }
        // A missing key gives false.
        boolean fromOpportunity = bundle.containsKey("fromOpportunity") ? bundle.getBoolean("fromOpportunity") : false;
        return new MakeContributionFragmentArgs(account, maxOutAccountInfo, fromOpportunity);
    }

    /** The account to contribute to (the "account" argument). */
    public final Account getMaxOutAccount() {
        // Returns the account field; maxOutAccountInfo is reached only through its public field.
        return account;
    }

    /** Whether the screen was opened from an opportunity (the "fromOpportunity" argument). */
    public final boolean getOpportunity() {
        return fromOpportunity;
    }

    /**
     * Every key is written even when its value is null, so fromBundle on the result finds all
     * three keys present.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first; if a type were neither Parcelable nor Serializable its key
        // would be left out and fromBundle would fall back to null.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putParcelable("maxOutAccountInfo", this.maxOutAccountInfo);
        } else if (Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putSerializable("maxOutAccountInfo", (Serializable) (Object) this.maxOutAccountInfo);
        }
        bundle.putBoolean("fromOpportunity", this.fromOpportunity);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MakeContributionFragmentArgs)) {
            return false;
        }
        MakeContributionFragmentArgs other = (MakeContributionFragmentArgs) object;
        // areEqual treats two nulls as equal, so two all-default instances compare equal.
        if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxOutAccountInfo, other.maxOutAccountInfo)) {
            return false;
        }
        return this.fromOpportunity == other.fromOpportunity;
    }

    @Override
    public final int hashCode() {
        // Builds ((account * 31) + info) * 31 + flag, with null counted as 0 and true as 1; an
        // all-default instance hashes to 0.
        int hashCode = (this.account == null ? 0 : this.account.hashCode()) * 31;
        hashCode = (hashCode + (this.maxOutAccountInfo != null ? this.maxOutAccountInfo.hashCode() : 0)) * 31;
        return hashCode + (this.fromOpportunity ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MakeContributionFragmentArgs(account=" + this.account + ", maxOutAccountInfo=" + this.maxOutAccountInfo + ", fromOpportunity=" + this.fromOpportunity + ")";
    }
}
