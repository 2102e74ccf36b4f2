package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ch.g_2.a(((Account) obj).getPriority(), ((Account) obj2).getPriority());
    }
}
