/*
 * Maps the message text and the card RecyclerView of the cards layout, and publishes each view
 * under two field names so code using either name reaches the same view. bind attaches a binding
 * to a view that is already inflated. There are no expressions, so passes only reset the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the card list and the message text of the cards screen.
 */
public final class FragmentCardsBinding extends ViewDataBinding {

	/**
	 * Two ids, in slots 1 and 2. Slot 0 is the root, which is why the array size is 3.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final TextView messageText;
	public final RecyclerView cardsRecycler;
	/** The same views under the names the cards observer uses. */
	public final RecyclerView cardsList;
	public final TextView cardsEmptyText;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.message_text, 1);
		VIEW_IDS.put(R.id.cards_recycler, 2);
	}

	public FragmentCardsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.messageText = (TextView) bindings[1];
		this.cardsRecycler = (RecyclerView) bindings[2];
		// These are aliases, not copies: cardsList is the same object as cardsRecycler, and
		// cardsEmptyText is the same object as messageText.
		this.cardsList = this.cardsRecycler;
		this.cardsEmptyText = this.messageText;
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentCardsBinding bind(View view) {
		// Returns the binding for a view already inflated from this layout. The null component
		// selects the default DataBindingComponent.
		return DataBindingUtil.bind(view, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// No variables are handled, so every id returns false.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
