/*
 * Carries the add-beneficiary screen's two optional navigation arguments, an account and a
 * beneficiary record, to and from a Bundle under the keys account and viewBeneficiaries.
 * fromBundle reads a key only when it is present and leaves a missing one null. toBundle stores
 * each field as Parcelable or Serializable, chosen by its declared class. Equality and hashing
 * compare both fields, with null allowed in each.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import java.io.Serializable;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AddBeneficiaryFragmentArgs implements NavArgs {

    public final Account account;

    public final ViewBeneficiaries viewBeneficiaries;

    public AddBeneficiaryFragmentArgs() {
        // Both arguments default to null.
        this(null, null);
    }

    public AddBeneficiaryFragmentArgs(Account account, ViewBeneficiaries viewBeneficiaries) {
        this.account = account;
        this.viewBeneficiaries = viewBeneficiaries;
    }

    public static final AddBeneficiaryFragmentArgs fromBundle(Bundle bundle) {
        Account account;
        ViewBeneficiaries viewBeneficiaries = null;
        // The helper sets the bundle's class loader before checking the key, so bundle.get can
        // unmarshal the Account; its second argument is only the parameter name used in the null
        // check.
        if (BundleArgumentUtils.hasBundleArgument(bundle, "bundle", AddBeneficiaryFragmentArgs.class, "account")) {
            // The check is made on the class, not the value, so it throws for a type that cannot
            // be stored in a Bundle even when the stored value is null.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            account = (Account) bundle.get("account");
        } else {
            account = null;
        }
        // No helper call here: the class loader was already set by the account check above, which
        // always runs first.
        if (bundle.containsKey("viewBeneficiaries")) {
            if (!Parcelable.class.isAssignableFrom(ViewBeneficiaries.class) && !Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
                throw new UnsupportedOperationException(ViewBeneficiaries.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            viewBeneficiaries = (ViewBeneficiaries) bundle.get("viewBeneficiaries");
        }
        return new AddBeneficiaryFragmentArgs(account, viewBeneficiaries);
    }

    /**
     * A null field is still written under its key, so a later fromBundle finds the key and reads
     * null.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            bundle.putParcelable("viewBeneficiaries", this.viewBeneficiaries);
        } else if (Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            bundle.putSerializable("viewBeneficiaries", (Serializable) (Object) this.viewBeneficiaries);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddBeneficiaryFragmentArgs)) {
            return false;
        }
        AddBeneficiaryFragmentArgs addBeneficiaryFragmentArgs = (AddBeneficiaryFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.account, addBeneficiaryFragmentArgs.account)) {
            return false;
        }
        return Intrinsics.areEqual(this.viewBeneficiaries, addBeneficiaryFragmentArgs.viewBeneficiaries);
    }

    public final int hashCode() {
        Account account = this.account;
        // 31 times the account hash plus the beneficiary hash, with 0 for null; for example hashes
        // 2 and 5 give 2 * 31 + 5 = 67.
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        ViewBeneficiaries viewBeneficiaries = this.viewBeneficiaries;
        return hashCode + (viewBeneficiaries != null ? viewBeneficiaries.hashCode() : 0);
    }

    public final String toString() {
        return "AddBeneficiaryFragmentArgs(account=" + this.account + ", viewBeneficiaries=" + this.viewBeneficiaries + ")";
    }
}
