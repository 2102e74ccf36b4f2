/*
 * Holds one inflated card row and wires its controls once, at construction, so when the adapter
 * rebinds the row to another card it sets no new listeners. The container tap goes to a
 * ClickHandler. Each of the four footer buttons is tied through NavigationUtils.bindEnabled to an
 * availability flag on the cards view model and to an action that posts an ObserverAction with the
 * row's card item to the navigation controller's action events. The actions read binding.cardItem
 * when tapped, so they use whichever card was bound last.
 */
package app.cards;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickHandler;
import app.common.NavigationUtils;
import app.databinding.CardItemBinding;
import livedata.LiveDataKt;
import analytics.ObserverAction;
import app.service.Participant;
import app.viewmodel.CardsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardViewHolder extends RecyclerView.ViewHolder {

  /**
   * Row binding; the adapter sets its card item and restyles it on every bind.
   */
  public final CardItemBinding binding;
  public final CardsViewModel cardsViewModel;
  /**
   * Read by the adapter for the RequestNewCard permission check.
   */
  public final Participant participant;
  /** The same view model as {@link #cardsViewModel}, under the name the card tap handler reads. */
  public final CardsViewModel viewModel;
  /** View type of a card row, the only kind the cards list has. */
  public static final int VIEW_TYPE_CARD = 0;

  /**
   * Contructs a new {@link CardViewHolder}.
   *
   * @param binding card item layout binding
   * @param cardsViewModel reference to the {@link CardsViewModel}, needed to get the action handlers from
   * @param participant participant data
   */
  public CardViewHolder(CardItemBinding binding, CardsViewModel cardsViewModel, Participant participant) {
    // The binding's root becomes itemView; binding is not null-checked, so a null one fails at
    // getRoot().
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
    Intrinsics.checkNotNullParameter(participant, "participant");
    this.binding = binding;
    this.cardsViewModel = cardsViewModel;
    this.viewModel = cardsViewModel;
    this.participant = participant;

    // The listener keeps this binding and holder, so a tap acts on whatever item is bound at that
    // moment.
    binding.cartItemContainer.setOnClickListener(new ClickHandler(7, binding, this));

    // Pairs a footer button with its view-model flag and the action run on tap; the four calls
    // differ only in button, flag and action.
    NavigationUtils.bindEnabled(binding.cardItemIssueNew, cardsViewModel.canIssueNew, new IssueNewAction(binding));
    NavigationUtils.bindEnabled(binding.cardItemActivate, cardsViewModel.canActivate, new ActivateAction(binding));
    NavigationUtils.bindEnabled(binding.cardItemViewPin, cardsViewModel.canViewPin, new ViewPinAction(binding));
    NavigationUtils.bindEnabled(binding.cardItemLostStolen, cardsViewModel.canLostStolen, new LostStolenAction(binding));
  }

  /**
   * Posts ISSUE_NEW for the bound card. The four action classes share this body and differ only in
   * the ObserverAction they send.
   */
  public static final class IssueNewAction extends Lambda implements Function0 {
    public final CardItemBinding binding;

    public IssueNewAction(CardItemBinding binding) {
      super(0);
      this.binding = binding;
    }

    @Override
    public final Object invoke() {
      CardItemBinding binding = this.binding;
      CardView view = binding.cartItemContainer;
      Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
      ObserverAction action = ObserverAction.ISSUE_NEW;
      // The nav controller is looked up from the container on each tap, not stored in the action.
      NavigationUtils.findNavController(view).actionEvents().post(action, binding.cardItem);
      return binding.cardItemFooter;
    }
  }

  /**
   * Same flow as IssueNewAction, posting ACTIVATE.
   */
  public static final class ActivateAction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      CardItemBinding binding = this.binding;
      CardView view = binding.cartItemContainer;
      Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
      ObserverAction action = ObserverAction.ACTIVATE;
      NavigationUtils.findNavController(view).actionEvents().post(action, binding.cardItem);
      return binding.cardItemFooter;
    }

    public final CardItemBinding binding;

    public ActivateAction(CardItemBinding binding) {
      super(0);
      this.binding = binding;
    }
  }

  /**
   * Same flow as IssueNewAction, posting VIEW_PIN.
   */
  public static final class ViewPinAction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      CardItemBinding binding = this.binding;
      CardView view = binding.cartItemContainer;
      Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
      ObserverAction action = ObserverAction.VIEW_PIN;
      NavigationUtils.findNavController(view).actionEvents().post(action, binding.cardItem);
      return binding.cardItemFooter;
    }

    public final CardItemBinding binding;

    public ViewPinAction(CardItemBinding binding) {
      super(0);
      this.binding = binding;
    }
  }

  /**
   * Same flow as IssueNewAction, posting LOST_STOLEN.
   */
  public static final class LostStolenAction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      CardItemBinding binding = this.binding;
      CardView view = binding.cartItemContainer;
      Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
      ObserverAction action = ObserverAction.LOST_STOLEN;
      NavigationUtils.findNavController(view).actionEvents().post(action, binding.cardItem);
      return binding.cardItemFooter;
    }

    public final CardItemBinding binding;

    public LostStolenAction(CardItemBinding binding) {
      super(0);
      this.binding = binding;
    }
  }

}
