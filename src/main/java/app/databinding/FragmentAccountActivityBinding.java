/*
 * Concrete binding for the account activity layout: mapBindings gathers the root and twelve
 * id-mapped views into a thirteen-slot array, which the private constructor casts and passes to
 * AccountActivityBinding in slot order. The only variable is the screen state; setState, or
 * setVariable with id 1, stores and watches it and sets bit 0, as does a change reported through
 * onFieldChange. executeBindings then turns the state's action into the footer text and, when the
 * list's adapter is an AccountActivityAdapter holding another action, submits the new one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.accountactivity.AccountActivityAction;
import app.activitystate.AccountActivityState;

import com.flexsave.fismobile.R;

/**
 * Builds AccountActivityBinding from the fragment_account_activity layout. Its one variable, the
 * screen state (bit 0 of the dirty flags), sets the footer's text to the action in progress.
 */
public final class FragmentAccountActivityBinding extends AccountActivityBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.title_text, 1);
		VIEW_IDS.put(R.id.preview_layout, 2);
		VIEW_IDS.put(R.id.rows, 3);
		VIEW_IDS.put(R.id.recycler_view, 4);
		VIEW_IDS.put(R.id.receipt_layout, 5);
		VIEW_IDS.put(R.id.close_button, 6);
		VIEW_IDS.put(R.id.receipt_image, 7);
		VIEW_IDS.put(R.id.pdf_view, 8);
		VIEW_IDS.put(R.id.retake_button, 9);
		VIEW_IDS.put(R.id.upload_button, 10);
		VIEW_IDS.put(R.id.menu, 11);
		VIEW_IDS.put(R.id.footer, 12);
	}

	public FragmentAccountActivityBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null,
				VIEW_IDS));
	}

	private FragmentAccountActivityBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 3, from R.id.rows, and slot 4, from R.id.recycler_view, are both RecyclerViews, so
		// swapping them would still compile but bind the wrong list.
		super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[2],
				(RecyclerView) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5],
				(ImageView) bindings[6], (ImageView) bindings[7], (PDFView) bindings[8],
				(Button) bindings[9], (Button) bindings[10], (HorizontalMenuView) bindings[11],
				(Button) bindings[12]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/** Variable id of the screen state. */
	public static final int VARIABLE_STATE = 1;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id returns false; a value that is not an AccountActivityState throws
		// ClassCastException at the cast.
		if (variableId == VARIABLE_STATE) {
			setState((AccountActivityState) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setState(AccountActivityState state) {
		// Local field 0 watches the state, so its notifyPropertyChanged rebinds the footer.
		updateRegistration(0, state);
		this.mState = state;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(VARIABLE_STATE);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Mask 0x3 covers bit 0, from setState and onFieldChange, and bit 1, from invalidateAll;
		// after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the footer is set before
		// any state arrives.
		if ((dirtyFlags & 0x3L) != 0L) {
			AccountActivityState state = mState;
			AccountActivityAction action = state == null ? null : state.action;
			// The footer confirms the action in progress (such as mark as paid); empty without one.
			footer.setText(action == null ? "" : footer.getResources().getString(action.getTitleRes()));
			// The list offers the items the action in progress applies to, under its hint.
			if (rows.getAdapter() instanceof app.accountactivity.AccountActivityAdapter) {
				app.accountactivity.AccountActivityAdapter adapter = (app.accountactivity.AccountActivityAdapter) rows.getAdapter();
				// Compares by reference, so the same action again leaves the list alone, while a
				// null action replaces a non-null one.
				if (adapter.action != action) {
					adapter.submitItems(new app.accountactivity.ActionSubmission(adapter, action));
				}
			}
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets bit 1 rather than bit 0, so a full rebind is told apart from a state change,
			// though executeBindings handles both alike.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true makes ViewDataBinding schedule a rebind; changes from any other local
		// field are ignored.
		if (localFieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
