/*
 * Moves two optional arguments for the HSA contributions account form into and out of a Bundle: an
 * HsaContributionAccount under "account" and an Account under "hsaCustodian". Either argument may
 * be null, so fromBundle never fails because a key is absent; a missing key gives null. The only
 * failure is a type that is neither Parcelable nor Serializable. The mask constructor supplies the
 * defaults used by the no-argument form.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import app.account.BundleArgumentUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountFormFragmentArgs implements NavArgs {

    public final HsaContributionAccount account;

    public final Account hsaCustodian;

    public HsaContributionsAccountFormFragmentArgs() {
        // Mask 3 sets both bits, so both fields start as null.
        this(null, null, 3);
    }

    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount account, Account hsaCustodian) {
        this.account = account;
        this.hsaCustodian = hsaCustodian;
    }

    // Bit 1 of the mask defaults the account, bit 2 the custodian
    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account, int i) {
        // Example: mask 1 drops the given account to null but keeps the custodian, and mask 0
        // keeps both.
        hsaContributionAccount = (i & 1) != 0 ? null : hsaContributionAccount;
        account = (i & 2) != 0 ? null : account;
        this.account = hsaContributionAccount;
        this.hsaCustodian = account;
    }

    public static final HsaContributionsAccountFormFragmentArgs fromBundle(Bundle bundle) {
        HsaContributionAccount hsaContributionAccount;
        Account account2 = null;
        if (BundleArgumentUtils.hasBundleArgument(bundle, "bundle", HsaContributionsAccountFormFragmentArgs.class, "account")) {
            if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // No null check is made here, unlike the details screen's args, so a stored null is
            // accepted.
            hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
        } else {
            hsaContributionAccount = null;
        }
        // Custodian presence is tested with Bundle.containsKey directly, while account presence
        // goes through BundleArgumentUtils. In both cases a key that holds null gives null.
        if (bundle.containsKey("hsaCustodian")) {
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            account2 = (Account) bundle.get("hsaCustodian");
        }
        return new HsaContributionsAccountFormFragmentArgs(hsaContributionAccount, account2);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Class<Serializable> cls = Serializable.class;
        // Unlike the details args, no exception is thrown when the type implements neither
        // interface; the key is simply left out.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            // A null account is still written, so the key exists and fromBundle reads it back as
            // null.
            bundle.putParcelable("account", this.account);
        } else if (cls.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        Class<Serializable> cls2 = Serializable.class;
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("hsaCustodian", this.hsaCustodian);
        } else if (cls2.isAssignableFrom(Account.class)) {
            bundle.putSerializable("hsaCustodian", (Serializable) (Object) this.hsaCustodian);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountFormFragmentArgs)) {
            return false;
        }
        HsaContributionsAccountFormFragmentArgs hsaContributionsAccountFormFragmentArgs = (HsaContributionsAccountFormFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.account, hsaContributionsAccountFormFragmentArgs.account)) {
            return false;
        }
        // Both fields are compared null-safely, so two instances whose fields are all null are
        // equal.
        return Intrinsics.areEqual(this.hsaCustodian, hsaContributionsAccountFormFragmentArgs.hsaCustodian);
    }

    @Override
    public final int hashCode() {
        HsaContributionAccount hsaContributionAccount = this.account;
        int i = 0;
        // Example: an account hash of 2 and a custodian hash of 5 give 2 * 31 + 5 = 67. A null
        // field adds 0.
        int hashCode = (hsaContributionAccount == null ? 0 : hsaContributionAccount.hashCode()) * 31;
        Account account = this.hsaCustodian;
        if (account != null) {
            i = account.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "HsaContributionsAccountFormFragmentArgs(account=" + this.account + ", hsaCustodian=" + this.hsaCustodian + ')';
    }
}
