/*
 * Orders Account objects by their product partner account status using compareValues. Null
 * statuses come ahead of any set status, and set statuses follow their natural ordering.
 */
package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProductPartnerStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Account account = (Account) obj;
        Account account2 = (Account) obj2;
        return ComparisonsKt.compareValues(account.getProductPartnerAcctStatus(), account2.getProductPartnerAcctStatus());
    }
}
