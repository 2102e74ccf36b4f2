/*
 * Sorts Account objects by flex key in descending order by handing the second argument first to
 * Kotlin's compareValues, which ranks null lowest.
 */
package app.home.listeners;

import kotlin.comparisons.ComparisonsKt;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

// Orders accounts by flex key, highest first.
public final class AccountFlexKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Account) obj2).getFlexKey(), ((Account) obj).getFlexKey());
    }
}
