/*
 * Sorts ascending with null priorities first, as compareValues ranks null below any value; each
 * element must be an Account or the cast throws.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Comparator that compares two accounts by their priority values.
public final class AccountPriorityOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(
                ((Account) t).getPriority(),
                ((Account) t2).getPriority()
        );
    }
}
