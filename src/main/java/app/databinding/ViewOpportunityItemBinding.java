/*
 * Binds the card and image of view_opportunity_item into the OpportunityBinding parent and keeps
 * the opportunity handed to it. setOpportunity only stores the value; it sets no dirty bit and
 * schedules no pass. executeBindings only clears mDirtyFlags, so no view changes here when the
 * opportunity does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

/**
 * The {@link OpportunityBinding} of view_opportunity_item: one opportunity card and its image. The
 * opportunity is kept for the holder; no view shows its fields, so each pass only clears the flag.
 */
public final class ViewOpportunityItemBinding extends OpportunityBinding {

	/**
	 * R.id.card maps to slot 1 and R.id.image to slot 2 of the mapped array.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.card, 1);
		VIEW_IDS.put(R.id.image, 2);
	}

	public ViewOpportunityItemBinding(View root, DataBindingComponent bindingComponent) {
		// Three slots: the root, the card and the image.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private ViewOpportunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Hands the card and image to the parent constructor in slot order.
		super(bindingComponent, root, (CardView) bindings[1], (ImageView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void setOpportunity(Opportunity opportunity) {
		// Stores the value only; no flag or requestRebind follows, because no view here reads the
		// opportunity.
		this.mOpportunity = opportunity;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The opportunity is set through setOpportunity, not through a variable id.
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
			// Nonzero until the first pass after construction or invalidateAll.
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
