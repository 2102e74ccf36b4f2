/*
 * Pairs an account with a mutable collapsed flag that starts as true. Equality and hashing include
 * the flag, so toggling it changes both.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccount {
    public final Account account;
    public boolean collapsed;

    public CollapsibleAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        this.collapsed = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollapsibleAccount)) {
            return false;
        }
        CollapsibleAccount collapsibleAccount = (CollapsibleAccount) obj;
        return Intrinsics.areEqual(this.account, collapsibleAccount.account) && this.collapsed == collapsibleAccount.collapsed;
    }

    public final int hashCode() {
        // Example: flag true and an account hash of 10 give 10 * 31 + 1 = 311.
        return (this.collapsed ? 1 : 0) + (this.account.hashCode() * 31);
    }

    public final String toString() {
        return "CollapsibleAccount(account=" + this.account + ", collapsed=" + this.collapsed + ")";
    }
}
