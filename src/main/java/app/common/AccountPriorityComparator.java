/*
 * Orders Account objects by priority using Kotlin's compareValues, which places a null priority
 * before any non-null one; anything other than an Account fails the cast.
 */
package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Account) obj).getPriority(), ((Account) obj2).getPriority());
    }
}
