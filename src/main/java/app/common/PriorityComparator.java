package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

import ch.g_2;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Account account = (Account) obj;
        Account account2 = (Account) obj2;
        // Orders accounts by their getPriority() values. A non-Account argument throws
        // ClassCastException.
        return g_2.a(account.getPriority(), account2.getPriority());
    }
}
