/*
 * A one-argument callback bound to a cards fragment and one card item view model. For any nonzero
 * number it receives, it starts a card-loading block for that item through the cards view model's
 * launcher; for zero it does nothing.
 */
package app.cards;

import com.zenrador.fismobile.fragment.cards.CardsFragment;

import app.viewmodel.CardItemViewModel;
import app.viewmodel.CardsViewModel;
import app.cards.viewmodel.LoadCardsBlock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardsLoadLambda extends Lambda implements Function1 {
  public final CardsFragment $fragment;
  public final CardItemViewModel $viewModel;

  public CardsLoadLambda(CardsFragment cardsFragment, CardItemViewModel cardItemViewModel) {
    super(1);
    $fragment = cardsFragment;
    $viewModel = cardItemViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // Zero is the only value that skips the load, and Unit is returned either way.
    if (((Number) obj).intValue() != 0) {
      CardsFragment cardsFragment = $fragment;
      int i = CardsFragment.INITIAL_INDEX;
      CardsViewModel cardsViewModel = cardsFragment.getCardsViewModel();
      CardItemViewModel cardItemViewModel = $viewModel;
      Intrinsics.checkNotNullExpressionValue(cardItemViewModel, "vm");
      // The view model's own scope ties the launched block to that view model's lifetime, so the
      // work is cancelled when the view model is cleared.
      CoroutineScope scope = ViewModelKt.getViewModelScope(cardsViewModel);
      LoadCardsBlock block = new LoadCardsBlock(cardsViewModel, cardItemViewModel, null);
      cardsViewModel.launcher.launch(scope, block);
    }
    return Unit.INSTANCE;
  }
}
