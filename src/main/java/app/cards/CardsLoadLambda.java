package app.cards;

import com.zenrador.fismobile.fragment.cards.CardsFragment;

import app.cards.viewmodel.CardItemViewModel;
import app.cards.viewmodel.CardsViewModel;
import app.cards.viewmodel.LoadCardsBlock;

import ie.k_2;
import ie.l_2;

import kotlinx.coroutines.a0_2;

import app.ui.k8_2;

import wd.r_2;

/**
 * One-argument callback that starts a card load for the captured item view model. It acts only on
 * a nonzero number.
 */
public final class CardsLoadLambda extends l_2 implements he.l_2 {
  public final CardsFragment $fragment;
  public final CardItemViewModel $viewModel;

  public CardsLoadLambda(CardsFragment cardsFragment, CardItemViewModel cardItemViewModel) {
    super(1);
    $fragment = cardsFragment;
    $viewModel = cardItemViewModel;
  }

  @Override
  public final Object l(Object obj) {
    // Zero does nothing. Any nonzero value, positive or negative, launches a load.
    if (((Number) obj).intValue() != 0) {
      CardsFragment cardsFragment = $fragment;
      int i = CardsFragment.INITIAL_INDEX;
      CardsViewModel cardsViewModel = cardsFragment.getCardsViewModel();
      CardItemViewModel cardItemViewModel = $viewModel;
      k_2.e(cardItemViewModel, "vm");
      a0_2 scope = k8_2.f(cardsViewModel);
      // The block is launched on the view model's launcher in the scope taken from that view
      // model.
      LoadCardsBlock block = new LoadCardsBlock(cardsViewModel, cardItemViewModel, null);
      cardsViewModel.launcher.launch(scope, block);
    }
    return r_2.a;
  }
}
