/*
 * Binds the six views of the saving card layout, looked up through VIEW_IDS, into the fields of
 * GoodBuySavingCardFragmentBinding. The constructor tags the root with this binding and schedules
 * a pass. No variable or field is bound, so each pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds the views of the goodbuy_saving_card_fragment layout into the
 * GoodBuySavingCardFragmentBinding fields. No variables are bound, so each pass only clears the
 * flag.
 */
public final class GoodbuySavingCardFragmentBinding extends GoodBuySavingCardFragmentBinding {

	/**
	 * Slot 0 is the root and the views take slots 1 to 6, so mapBindings gets 7; the slot order
	 * must match the superclass constructor's parameters.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.rx_card_view, 1);
		VIEW_IDS.put(R.id.member_id_text, 2);
		VIEW_IDS.put(R.id.phone_text, 3);
		VIEW_IDS.put(R.id.details_button, 4);
		VIEW_IDS.put(R.id.benefits_button, 5);
		VIEW_IDS.put(R.id.zenvi_lio_button, 6);
	}

	public GoodbuySavingCardFragmentBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
	}

	private GoodbuySavingCardFragmentBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// A view of another type under one of these ids fails its cast here.
		super(bindingComponent, root, (CardView) bindings[1], (TextView) bindings[2],
				(TextView) bindings[3], (Button) bindings[4], (Button) bindings[5],
				(Button) bindings[6]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id, so no variable can be set through it.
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
			// True while any bit is set, including the -1 before the first pass.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the bits with 1, which the next pass clears.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
