/*
 * Orders cards by their status value, for sorting card lists.
 */
package app.cards;

import com.zenrador.fismobile.repository.model.cards.Card;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CardStatusComparator<T> implements Comparator {
  @Override // java.util.Comparator
  public final int compare(Object obj, Object obj2) {
    // compareValues places a null status value before any non-null one.
    return ComparisonsKt.compareValues(((Card) obj).getStatus().getValue(), ((Card) obj2).getStatus().getValue());
  }
}
