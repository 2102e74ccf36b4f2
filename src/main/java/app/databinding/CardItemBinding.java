/*
 * Gives code a final handle to each view of a card item layout and holds the CardItemViewModel it
 * shows. The inflate helper builds the concrete binding for view_card_item; setCardItem is left to
 * a subclass, and cardItem stays null until code sets it. The views are set once by the
 * constructor and never change for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CardItemViewModel;

import com.flexsave.fismobile.R;

/**
 * Holds one card item: the card container, title bar, icon and status, the cover and details, the
 * footer and the two action rows with the four action buttons.
 */
public abstract class CardItemBinding extends ViewDataBinding {
	public final CardView cartItemContainer;
	public final LinearLayout cardItemTitleBar;
	public final ImageView cardItemIcon;
	public final TextView cardItemStatus;
	public final LinearLayout cardItemCover;
	public final LinearLayout cardItemDetails;
	public final LinearLayout cardItemFooter;
	public final LinearLayout cardItemLeftActions;
	public final LinearLayout cardItemRightActions;
	public final Button cardItemIssueNew;
	public final Button cardItemActivate;
	public final Button cardItemViewPin;
	public final Button cardItemLostStolen;

	/** The card this item shows; set through {@link #setCardItem}. */
	public CardItemViewModel cardItem;

	/**
	 * Views must be passed in field order; the six LinearLayout parameters and the four Button
	 * parameters sit in runs of the same type, so a swapped pair still compiles and binds the
	 * wrong view.
	 */
	public CardItemBinding(Object bindingComponent, View root, CardView cartItemContainer,
			LinearLayout cardItemTitleBar, ImageView cardItemIcon, TextView cardItemStatus,
			LinearLayout cardItemCover, LinearLayout cardItemDetails, LinearLayout cardItemFooter,
			LinearLayout cardItemLeftActions, LinearLayout cardItemRightActions, Button cardItemIssueNew,
			Button cardItemActivate, Button cardItemViewPin, Button cardItemLostStolen) {
		// Passes 1 rather than 0, so ViewDataBinding reserves one slot for an observed local
		// field.
		super(bindingComponent, root, 1);
		this.cartItemContainer = cartItemContainer;
		this.cardItemTitleBar = cardItemTitleBar;
		this.cardItemIcon = cardItemIcon;
		this.cardItemStatus = cardItemStatus;
		this.cardItemCover = cardItemCover;
		this.cardItemDetails = cardItemDetails;
		this.cardItemFooter = cardItemFooter;
		this.cardItemLeftActions = cardItemLeftActions;
		this.cardItemRightActions = cardItemRightActions;
		this.cardItemIssueNew = cardItemIssueNew;
		this.cardItemActivate = cardItemActivate;
		this.cardItemViewPin = cardItemViewPin;
		this.cardItemLostStolen = cardItemLostStolen;
	}

	/** Shows [cardItem]: its status, and its cover or its details side. */
	public abstract void setCardItem(CardItemViewModel cardItem);

	/**
	 * Passes null, so no binding component is used; the binding returned is the one for
	 * view_card_item.
	 */
	public static CardItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.view_card_item, root, attachToRoot, null);
	}
}
