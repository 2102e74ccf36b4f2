/*
 * Binds the beneficiaries layout's eight views and a view model set through setViewModel. Each
 * pass reads the current screen state from the view model's bindings value, subscribes to that
 * state, and enables the add, second and third action buttons from its flags. Later property
 * changes of the same state update the buttons at once, without a full pass. When the view model
 * is of another type or has no state yet, the pass leaves the buttons as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the beneficiaries screen: the masked account number and its toggle, the beneficiary list
 * and the action buttons.
 */
public final class FragmentViewBeneficiariesBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Bit 2 marks a new view model; the pass reads the view model whichever bit is set.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		requestRebind();
	}


	/**
	 * Slot 0 is the root and the eight views take slots 1 to 8, so mapBindings gets 9.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final ScrollView scrollView;
	public final TextView accountNumber;
	public final ImageView visibilityToggle;
	public final RecyclerView beneficiariesList;
	public final Button addButton;
	public final Button firstActionButton;
	public final Button secondActionButton;
	public final Button thirdActionButton;
	/**
	 * Bits: 1 after invalidateAll, 2 after a new view model and -1 before the first pass; each
	 * pass clears them.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.scroll_view, 1);
		VIEW_IDS.put(R.id.account_number, 2);
		VIEW_IDS.put(R.id.visibility_toggle, 3);
		VIEW_IDS.put(R.id.beneficiaries_list, 4);
		VIEW_IDS.put(R.id.add_button, 5);
		VIEW_IDS.put(R.id.first_action_button, 6);
		VIEW_IDS.put(R.id.second_action_button, 7);
		VIEW_IDS.put(R.id.third_action_button, 8);
	}

	public FragmentViewBeneficiariesBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private FragmentViewBeneficiariesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.scrollView = (ScrollView) bindings[1];
		this.accountNumber = (TextView) bindings[2];
		this.visibilityToggle = (ImageView) bindings[3];
		this.beneficiariesList = (RecyclerView) bindings[4];
		this.addButton = (Button) bindings[5];
		this.firstActionButton = (Button) bindings[6];
		this.secondActionButton = (Button) bindings[7];
		this.thirdActionButton = (Button) bindings[8];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Called last so that the first pass finds every view field set.
		invalidateAll();
	}

	public static FragmentViewBeneficiariesBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_view_beneficiaries, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns false for every id; the view model is set through setViewModel.
		return false;
	}

	/** The screen state last bound, whose changes rebind the buttons. */
	private androidx.databinding.Observable boundState;

	/**
	 * Fires on any property change of a subscribed state and rebinds the buttons from the sender
	 * at once. The cast holds because only ViewBeneficiariesBindings objects are ever subscribed.
	 */
	private final androidx.databinding.Observable.OnPropertyChangedCallback stateChanged =
			new androidx.databinding.Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
					bindState((app.account.coroutines.ViewBeneficiariesBindings) sender);
				}
			};

	/**
	 * Save is enabled while the shares are valid (allocationValid) and add while a list is below
	 * its limit (addButtonEnabled), from the view model's screen state.
	 */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Yields null for a null view model, for one of another type, or for an empty bindings
		// value.
		app.account.coroutines.ViewBeneficiariesBindings state = viewModel instanceof app.account.coroutines.ViewBeneficiariesViewModel
				? ((app.account.coroutines.ViewBeneficiariesViewModel) viewModel).bindings.getValue() : null;
		// With no state, the pass ends after clearing the flags, and any earlier subscription
		// stays in place.
		if (state == null) {
			return;
		}
		// Identity check: the same state object is subscribed only once, and a new object replaces
		// the old subscription, so the old state no longer drives these buttons.
		if (boundState != state) {
			if (boundState != null) {
				boundState.removeOnPropertyChangedCallback(stateChanged);
			}
			state.addOnPropertyChangedCallback(stateChanged);
			boundState = state;
		}
		// Runs even when the state is unchanged, so invalidateAll reapplies the flags.
		bindState(state);
	}

	private void bindState(app.account.coroutines.ViewBeneficiariesBindings state) {
		// Example: allocationValid false and addButtonEnabled true leave the third action button
		// disabled and the add and second action buttons enabled.
		thirdActionButton.setEnabled(state.allocationValid);
		secondActionButton.setEnabled(state.addButtonEnabled);
		addButton.setEnabled(state.addButtonEnabled);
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
			// Replaces the bits with 1; the next pass rebinds whatever else was pending.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No field slots are registered; state changes arrive through stateChanged instead.
		return false;
	}
}
