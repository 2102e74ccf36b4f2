/*
 * Predicate over card view models, used by the cards adapter to find a listed card that could
 * replace a lost/stolen one.
 */
package app.cards;

import app.viewmodel.CardItemViewModel;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNameFilter extends Lambda implements Function1 {
  @Override
  public final Object invoke(Object item) {
    CardItemViewModel vm = (CardItemViewModel) item;
    Intrinsics.checkNotNullParameter(vm, "it");
    Card card = vm.card;
    String cardName = card.getName();
    // True only for an exact name match (two nulls also match) on a card whose status is ACTIVE or
    // NEW.
    return (Intrinsics.areEqual(name, cardName) && (card.getStatus() == CardStatus.ACTIVE || card.getStatus() == CardStatus.NEW));
  }

  public final String name;

  public CardNameFilter(String name) {
    super(1);
    this.name = name;
  }
}
