package app.account;

import com.zenrador.fismobile.repository.model.account.Investment;

import java.util.Comparator;

public final class InvestmentMarketValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Arguments go in reverse order here, t2 before t, unlike the account comparators.
        return ch.g_2.a(
                ((Investment) t2).getMarketValue(),
                ((Investment) t).getMarketValue()
        );
    }
}
