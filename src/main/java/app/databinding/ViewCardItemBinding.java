/*
 * Binds one card item's view model to its card layout. The constructor gathers thirteen views by
 * id and passes them to the base. setCardItem stores and watches the model, and executeBindings
 * writes the card's name, its status text and which side is showing. One dirty bit, guarded by the
 * instance lock, is shared by the setter, the change callback and invalidateAll; each of them
 * queues a rebind. Nothing is written to the views until a model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CardItemViewModel;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.cards.CardStatus;

/**
 * Concrete binding for one card item. It looks up the views its base holds and binds no variables.
 */
public final class ViewCardItemBinding extends CardItemBinding {

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
	 * these run from 1 to 13 and the array needs 14 entries.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.cart_item_container, 1);
		VIEW_IDS.put(R.id.card_item_title_bar, 2);
		VIEW_IDS.put(R.id.card_item_icon, 3);
		VIEW_IDS.put(R.id.card_item_status, 4);
		VIEW_IDS.put(R.id.card_item_cover, 5);
		VIEW_IDS.put(R.id.card_item_details, 6);
		VIEW_IDS.put(R.id.card_item_footer, 7);
		VIEW_IDS.put(R.id.card_item_left_actions, 8);
		VIEW_IDS.put(R.id.card_item_right_actions, 9);
		VIEW_IDS.put(R.id.card_item_issue_new, 10);
		VIEW_IDS.put(R.id.card_item_activate, 11);
		VIEW_IDS.put(R.id.card_item_view_pin, 12);
		VIEW_IDS.put(R.id.card_item_lost_stolen, 13);
	}

	public ViewCardItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
	}

	private ViewCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view type at that slot in the layout, or construction throws
		// ClassCastException.
		super(bindingComponent, root, (CardView) bindings[1], (LinearLayout) bindings[2],
				(ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5],
				(LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
				(LinearLayout) bindings[9], (Button) bindings[10], (Button) bindings[11],
				(Button) bindings[12], (Button) bindings[13]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the item dirty so the first pass runs once a model is present.
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Any variable id is accepted. Null or a CardItemViewModel goes to setCardItem and returns
		// true; any other object returns false and changes nothing.
		if (variable == null || variable instanceof CardItemViewModel) {
			setCardItem((CardItemViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setCardItem(CardItemViewModel cardItem) {
		// Watched, so a change the card reports (its details turned over) rebinds the item.
		updateRegistration(0, cardItem);
		this.cardItem = cardItem;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reads and clears under the same lock the writers use. A change that lands mid-pass
			// sets the bit again and gets its own pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		CardItemViewModel item = cardItem;
		// With no flags or no model the views keep what they last showed, and the flags are
		// already cleared.
		if (dirtyFlags == 0L || item == null) {
			return;
		}
		CardStatus status = item.card.getStatus();
		// card_item_name is not in VIEW_IDS, so it is looked up on every pass and skipped when the
		// root has no view with that id.
		TextView name = getRoot().findViewById(R.id.card_item_name);
		if (name != null) {
			name.setText(getRoot().getContext().getString(R.string.card_item_name, item.card.getName(), item.card.getLast4Digits()));
		}
		// A null status clears the text. Otherwise statusText picks the string; for example,
		// TEMP_INACTIVE shows card_status_temp_inactive.
		cardItemStatus.setText(status == null ? null : getRoot().getContext().getString(statusText(status)));
		// The details side stays INVISIBLE rather than GONE, so the card keeps its size when
		// turned over.
		cardItemCover.setVisibility(item.detailsShown ? View.GONE : View.VISIBLE);
		// detailsShown true gives a GONE cover and VISIBLE details; false gives a VISIBLE cover
		// and INVISIBLE details.
		cardItemDetails.setVisibility(item.detailsShown ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Returns a string resource id. ALL and any status not listed fall through to card_status_all.
	 */
	private static int statusText(CardStatus status) {
		switch (status) {
			case NEW:
				return R.string.card_status_new;
			case ACTIVE:
				return R.string.card_status_active;
			case TEMP_INACTIVE:
				return R.string.card_status_temp_inactive;
			case PERM_INACTIVE:
				return R.string.card_status_perm_inactive;
			case LOST_STOLEN:
				return R.string.card_status_lost_stolen;
			case ALL:
			default:
				return R.string.card_status_all;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets bit 1, the same bit setCardItem uses, so the next pass redoes the whole item.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the registration made in setCardItem. Returning true tells the base to queue a
		// rebind.
		if (localFieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
