/*
 * Orders Account objects by ascending priority. compareValues treats null as smaller than any
 * value, so accounts without a priority sort first.
 */
package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Account account = (Account) obj;
        Account account2 = (Account) obj2;
        return ComparisonsKt.compareValues(account.getPriority(), account2.getPriority());
    }
}
