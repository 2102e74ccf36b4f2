/*
 * Applies observed cards updates to a cards fragment, branching on a kind number fixed at
 * construction. Kind 0 puts a new card list into the fragment's CardsAdapter with a computed diff
 * and toggles between the list and the empty-state text. Any other kind opens the lost/stolen
 * report for the given card.
 */
package app.cards;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.CardsDiffCallback;
import app.common.NavigationUtils;

import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.flexsave.fismobile.R;

import java.util.List;

import app.viewmodel.CardItemViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

public final class CardsObserver implements Observer {

  /**
   * Kind 0 shows a new list of card view models, any other kind opens the lost/stolen report for a card.
   *
   * @param object the observed value
   */
  @Override
  public void onChanged(Object object) {
    switch (kind) {
      case 0: {

        List viewModels = (List)object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView cardsList;
        // If the fragment has no binding or the list's adapter is not a CardsAdapter, the new list
        // is dropped without error.
        if (fragment.binding == null) {
          cardsList = null;
        } else {
          cardsList = fragment.binding.cardsList;
        }

        RecyclerView.Adapter adapter;
        if (cardsList == null) {
          adapter = null;
        } else {
          adapter = cardsList.getAdapter();
        }

        if (adapter instanceof CardsAdapter) {
          CardsAdapter cardsAdapter = (CardsAdapter)adapter;
          Intrinsics.checkNotNullExpressionValue(viewModels, "viewModels");
          List oldCardItems = cardsAdapter.cardItems;
          // The list must be swapped before dispatchUpdatesTo, because the notifications it fires
          // make the RecyclerView read the new items and count.
          cardsAdapter.cardItems = viewModels;
          CardsDiffCallback diffCallback = new CardsDiffCallback(oldCardItems, viewModels, 1);
          DiffUtil.calculateDiff((DiffUtil.Callback)diffCallback).dispatchUpdatesTo((RecyclerView.Adapter)cardsAdapter);
          boolean empty = viewModels.isEmpty();
          // An empty list shows the empty text and hides the list; otherwise the reverse.
          Pair views = empty ? new Pair(fragment.binding.cardsEmptyText, fragment.binding.cardsList) : new Pair(fragment.binding.cardsList, fragment.binding.cardsEmptyText);
          View shownView = (View)views.getFirst();
          View hiddenView = (View)views.getSecond();
          NavigationUtils.show(shownView);
          NavigationUtils.hide(hiddenView);
        }
        return;
      }

      default: {
        CardItemViewModel card = (CardItemViewModel)object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The card goes into the bundle keyed by the fully qualified CardItemViewModel class name,
        // so a reader of the bundle needs that same key.
        Pair[] args = new Pair[]{
            new Pair(CardItemViewModel.class.getName(), card)
        };

        NavigationUtils.navigate(fragment, R.id.report_lost_stolen_fragment, BundleKt.bundleOf(args), 4);
        return;
      }
    }
  }

  public final int kind;
  public final CardsFragment fragment;

  public CardsObserver(CardsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
