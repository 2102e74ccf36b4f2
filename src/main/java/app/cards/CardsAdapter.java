/*
 * Feeds a list of card view models to a RecyclerView, creating one CardViewHolder per row. On each
 * bind it chooses which footer buttons show and how the row is colored. The list starts empty and
 * CardsObserver replaces it wholesale, then dispatches the diff. Binding reads the whole list, not
 * only the bound item: a lost/stolen card drops its issue-new button when an active or new card
 * with the same name is also listed. Button visibility depends on card status, the participant's
 * RequestNewCard permission and the details' reissue flag; backgrounds and colors depend on status
 * alone.
 */
package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.details.CardStatusStyles;
import app.common.NavigationUtils;
import app.databinding.CardItemBinding;
import permissions.FeaturePermission;
import app.service.Participant;
import app.viewmodel.CardItemViewModel;
import app.viewmodel.CardsViewModel;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.cards.CardStatus;
import com.flexsave.fismobile.R;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;


/**
 * The {@link RecyclerView.Adapter} class used by the {@link CardsFragment}.
 *
 * @param cardsViewModel the {@link CardsViewModel} used for interaction with the view model
 * @param participant the participant related to the adapter
 */
public final class CardsAdapter extends RecyclerView.Adapter {

  /**
   * CardsObserver swaps this just before it dispatches a DiffUtil result, so the count and
   * positions the RecyclerView reads match what it was last told; assigning it without such a
   * notification would leave the two out of step.
   */
  public List<CardItemViewModel> cardItems;
  public final CardsViewModel cardsViewModel;
  public final Participant participant;

  /**
   * Creates a new {@link CardsAdapter} instance.
   */
  public CardsAdapter(CardsViewModel cardsViewModel, Participant participant) {
    super();
    Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
    Intrinsics.checkNotNullParameter(participant, "participant");
    this.cardsViewModel = cardsViewModel;
    this.participant = participant;
    // No rows until the first list arrives, so getItemCount starts at 0.
    cardItems = EmptyList.INSTANCE;
  }

  @Override
  public int getItemCount() {
    return cardItems.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because the RecyclerView attaches rows itself; parent is passed so
      // the root's layout params are built for it.
      CardItemBinding inflated = CardItemBinding.inflate(layoutInflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026, parent, false\n        )");
      // viewType is ignored; every row is a card.
      return new CardViewHolder(inflated, cardsViewModel, participant);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CardViewHolder cardViewHolder = (CardViewHolder) holder;
    CardItemViewModel vm = cardItems.get(position);
    // The whole list is needed because the replacement check below looks at cards other than this
    // one.
    List<CardItemViewModel> cardItems = this.cardItems;
    Intrinsics.checkNotNullParameter(vm, "vm");
    Intrinsics.checkNotNullParameter(cardItems, "cardItems");
    CardItemBinding binding = cardViewHolder.binding;
    binding.setCardItem(vm);
    // Applies the data-binding update now rather than on the next frame, so a recycled row does
    // not briefly show the previous card.
    binding.executePendingBindings();
    Card card = vm.card;
    // A lost/stolen card counts as replaced when an active or new card with the same name is listed
    boolean hasReplacement = false;
    // The loop only detects whether the filtered sequence has any element. Example: cards named A
    // with statuses LOST_STOLEN and NEW give true; a lone LOST_STOLEN card A gives false, since
    // its own status fails the filter.
    if (card.getStatus() == CardStatus.LOST_STOLEN) {
      String name = card.getName();
      Sequence result = SequencesKt.filter(CollectionsKt.asSequence(cardItems), new CardNameFilter(name));
      Iterator iterator = result.iterator();
      while (iterator.hasNext()) {
        iterator.next();
        hasReplacement = true;
      }
    }

    // Every footer button; any not chosen as visible below is hidden.
    Button[] buttons = new Button[]{
            binding.cardItemIssueNew,
            binding.cardItemActivate,
            binding.cardItemViewPin,
            binding.cardItemLostStolen
    };
    List allButtons = CollectionsKt.listOf(buttons);
    CardDetails details = vm.details;
    // Missing details mean no reissue.
    boolean canReissue = details != null ? details.getCanReissue() : false;

    Button issueNewButton;
    // Issue-new needs both the RequestNewCard permission and a reissuable card; otherwise it stays
    // null and listOfNotNull drops it below.
    if (cardViewHolder.participant.hasPermission(FeaturePermission.RequestNewCard) && canReissue) {
      issueNewButton = binding.cardItemIssueNew;
    } else {
      issueNewButton = null;
    }

    // ALL keeps this empty list, so no buttons show for it.
    List visibleButtons = EmptyList.INSTANCE;
    switch (card.getStatus()) {
      case ALL:
        break;
      case NEW:
        visibleButtons = ArraysKt.filterNotNull(new Button[]{
            binding.cardItemActivate, binding.cardItemViewPin, binding.cardItemLostStolen
        });
        break;
      case ACTIVE:
        visibleButtons = ArraysKt.filterNotNull(new Button[]{
            binding.cardItemViewPin, binding.cardItemLostStolen
        });
        break;
      case TEMP_INACTIVE:
        visibleButtons = ArraysKt.filterNotNull(new Button[]{
            binding.cardItemViewPin, binding.cardItemLostStolen
        });
        break;
      case PERM_INACTIVE:
        visibleButtons = CollectionsKt.listOfNotNull(binding.cardItemLostStolen);
        break;
      case LOST_STOLEN:
        // A lost/stolen card shows at most issue-new, and none once a replacement is listed.
        if (!hasReplacement) {
          visibleButtons = CollectionsKt.listOfNotNull(issueNewButton);
        }
        break;
      default:
        // Reached only for a status none of the cases above handles.
        throw new NoWhenBranchMatchedException();
    }

    Iterable allButtonsIterable = (Iterable) allButtons;
    Iterable visibleIterable = (Iterable) visibleButtons;
    // Buttons not in the visible list (set difference by equality) are hidden, then the visible
    // ones are shown. Both passes are needed because a recycled row keeps visibility from the card
    // it showed before. Example: an ACTIVE card hides issue-new and activate, and shows view-pin
    // and lost/stolen.
    Iterator iterator = CollectionsKt.minus(allButtonsIterable, visibleIterable).iterator();
    while (iterator.hasNext()) {
      Object button = iterator.next();
      NavigationUtils.hide((View) button);
    }

    iterator = visibleIterable.iterator();
    while (iterator.hasNext()) {
      Object button = iterator.next();
      NavigationUtils.show((View) button);
    }

    CardStatus status = card.getStatus();
    Intrinsics.checkNotNullParameter(status, "<this>");
    int backgroundRes;
    // ALL, NEW and ACTIVE share the active look; both inactive states share the inactive one.
    switch (status) {
      case ALL:
      case NEW:
      case ACTIVE:
        backgroundRes = R.drawable.card_bg_active;
        break;
      case TEMP_INACTIVE:
      case PERM_INACTIVE:
        backgroundRes = R.drawable.card_bg_inactive;
        break;
      case LOST_STOLEN:
        backgroundRes = R.drawable.card_bg_lost_stolen;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    binding.cartItemContainer.setBackgroundResource(backgroundRes);
    int titleBackgroundRes;
    switch (status) {
      case ALL:
      case NEW:
      case ACTIVE:
        titleBackgroundRes = R.drawable.card_details_title_bg_active;
        break;
      case TEMP_INACTIVE:
      case PERM_INACTIVE:
        titleBackgroundRes = R.drawable.card_details_title_bg_inactive;
        break;
      case LOST_STOLEN:
        titleBackgroundRes = R.drawable.card_details_title_bg_lost_stolen;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    binding.cardItemTitleBar.setBackgroundResource(titleBackgroundRes);
    View itemView = cardViewHolder.itemView;
    Context holderCtx = itemView.getContext();
    int statusColorRes = CardStatusStyles.colorRes(status);

    int curTextCaptionColor;
    if (holderCtx == null) {
      // Without a context the color stays 0, which is fully transparent.
      curTextCaptionColor = 0;
    } else {
      Resources resources = holderCtx.getResources();
      Resources.Theme theme = holderCtx.getTheme();
      curTextCaptionColor = ResourcesCompat.getColor(resources, statusColorRes, theme);
    }

    binding.cardItemStatus.setTextColor(curTextCaptionColor);
    Context iconCtx = itemView.getContext();
    int iconColorRes = CardStatusStyles.colorRes(status);

    ColorStateList iconTint = ColorStateList.valueOf(ContextCompat.getColor(iconCtx, iconColorRes));
    binding.cardItemIcon.setImageTintList(iconTint);
    // With details shown the right pane is visible and the left hidden, otherwise the reverse;
    // INVISIBLE keeps the hidden pane's layout space.
    Pair actionsPair = vm.detailsShown ? new Pair(binding.cardItemRightActions, binding.cardItemLeftActions) : new Pair(binding.cardItemLeftActions, binding.cardItemRightActions);
    LinearLayout visible = (LinearLayout) actionsPair.getFirst();
    LinearLayout hidden = (LinearLayout) actionsPair.getSecond();
    Intrinsics.checkNotNullExpressionValue(visible, "visible");
    NavigationUtils.show((View) visible);
    Intrinsics.checkNotNullExpressionValue(hidden, "hidden");
    hidden.setVisibility(View.INVISIBLE);
  }
}
