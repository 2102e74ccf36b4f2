/*
 * Carries two optional navigation arguments, an Account under "accounts" and a string under
 * "pendingtrans", each null when not supplied. fromBundle reads them from a Bundle, and equals,
 * hashCode and toString compare, hash and print by these two fields.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type Transfer investment fragment args
 */
public final class TransferInvestmentFragmentArgs implements NavArgs {
    public final Account accounts;
    public final String pendingtrans;

    /**
     * Instantiates a new Transfer investment fragment args.
     */
    public TransferInvestmentFragmentArgs() {
        // Leaves both arguments null.
        this(null, null);
    }

    /**
     * Instantiates a new Transfer investment fragment args.
     *
     * @param accounts     the account
     * @param pendingtrans the pending trans
     */
    public TransferInvestmentFragmentArgs(Account accounts, String pendingtrans) {
        this.accounts = accounts;
        this.pendingtrans = pendingtrans;
    }

    /**
     * From bundle transfer investment fragment args.
     *
     * @param bundle the bundle
     * @return the transfer investment fragment args
     */
    @NonNull
    public static TransferInvestmentFragmentArgs fromBundle(@NonNull final Bundle bundle) {
        Account account;
        // The account is read only when the helper reports an accounts argument. The type check
        // throws UnsupportedOperationException if Account implements neither Parcelable nor
        // Serializable, before any cast is tried.
        if (BundleArgumentUtils.hasBundleArgument(bundle, "bundle", TransferInvestmentFragmentArgs.class, "accounts")) {
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            account = (Account) bundle.get("accounts");
        } else {
            account = null;
        }
        String pendingTrans;
        // A missing key and a key stored with a null value both yield null.
        pendingTrans = bundle.containsKey("pendingtrans") ? bundle.getString("pendingtrans") : null;
        return new TransferInvestmentFragmentArgs(account, pendingTrans);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferInvestmentFragmentArgs)) return false;
        TransferInvestmentFragmentArgs that = (TransferInvestmentFragmentArgs) o;
        if (!Intrinsics.areEqual(accounts, that.accounts)) return false;
        return Intrinsics.areEqual(pendingtrans, that.pendingtrans);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as 31 * accounts + pendingtrans, using 0 for null. For a null
        // account and pendingtrans "ab" the result is 31 * 0 + 3105 = 3105. This matches equals,
        // which compares the same two fields null-safely.
        int result = accounts != null ? accounts.hashCode() : 0;
        result = 31 * result + (pendingtrans != null ? pendingtrans.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "TransferInvestmentFragmentArgs(" +
                "accounts=" + accounts +
                ", pendingtrans=" + pendingtrans +
                ')';
    }
}
