/*
 * Orders accounts by product partner account status through compareValues, so a null status sorts
 * first and the rest follow their natural order.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AccountStatusComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(
                ((Account) t).getProductPartnerAcctStatus(),
                ((Account) t2).getProductPartnerAcctStatus()
        );
    }
}
