/*
 * Sorts Number values in descending order by comparing their double values with the arguments
 * swapped; for example 7 sorts before 3.5 because compareValues(3.5, 7.0) is negative.
 */
package app.home.listeners;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders numbers from largest to smallest.
public final class ScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object opportunityRecommendation, Object opportunityRecommendation2) {
        double doubleValue = ((Number) opportunityRecommendation2).doubleValue();
        double doubleValue2 = ((Number) opportunityRecommendation).doubleValue();
        return ComparisonsKt.compareValues(Double.valueOf(doubleValue), Double.valueOf(doubleValue2));
    }
}
