/*
 * Orders accounts by ascending priority through Kotlin's compareValues, which ranks a null
 * priority before any non-null one.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AccountPriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(
                ((Account) t).getPriority(),
                ((Account) t2).getPriority()
        );
    }
}
