/*
 * Orders investments by market value from highest to lowest because the arguments are swapped;
 * under compareValues a null value sorts last.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Investment;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class InvestmentMarketValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(
                ((Investment) t2).getMarketValue(),
                ((Investment) t).getMarketValue()
        );
    }
}
