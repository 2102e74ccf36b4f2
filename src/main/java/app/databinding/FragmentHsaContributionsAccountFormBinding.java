/*
 * Binds the HSA contribution account form. On each dirty pass, the callback set through
 * setCallback is wired to the account picker (onConfirm) and to both the submit and save buttons
 * (onCancel). setViewModel watches the view model's routing field and toggles the routing error
 * text whenever the field's touched flag or value changes. These watchers stay registered only
 * while the root is attached to a window, through an attach-state listener added in the
 * constructor. The save button is visible only when the view model holds an existing account.
 */
package app.databinding;

import android.widget.TextView;
import androidx.databinding.Observable;
import app.common.ValidatedField;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.nav.SimpleCallback;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import viewmodel.HsaAccountFormViewModel;

import com.flexsave.fismobile.R;

/**
 * Holds the HSA contribution account form: the scroll view, the account picker, the custodian,
 * name, account number and routing inputs with their containers, and the submit button. The picker
 * (a labeled container that can show an error) calls the bound SimpleCallback's onConfirm and the
 * submit button its onCancel.
 */
public final class FragmentHsaContributionsAccountFormBinding extends ViewDataBinding {

	/**
	 * These index numbers must match the indices cast in the private constructor. Index 0 is the
	 * root layout.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * setCallback sets bit 0x1 and invalidateAll sets 0x2. executeBindings rebuilds the listeners
	 * only when one of these bits is set.
	 */
	public long mDirtyFlags = -1L;
	public final ScrollView scrollView;
	public final HorizontalLabeledContainerView accountContainer;
	public final LinearLayout custodianContainer;
	public final EditText hsaCustodianInput;
	public final LinearLayout nameContainer;
	public final EditText accountNameInput;
	public final LinearLayout accountNumberContainer;
	public final EditText accountNumberInput;
	public final LinearLayout routingContainer;
	public final EditText routingInput;
	public final Button submitButton;
	/**
	 * Each pass copies it into a local, so the lambdas keep the callback that was current when
	 * they were bound.
	 */
	public SimpleCallback mCallback;
	/** Shown once the routing number was checked and refused. */
	public final TextView routingErrorView;
	/** Saves an edited account (the submit button serves new ones). */
	public final Button saveButton;
	/**
	 * Kept only for getViewModel. executeBindings does not read it.
	 */
	public HsaAccountFormViewModel mViewModel;
	/**
	 * The routing field being watched, or null before a view model is set. The attach listener
	 * uses it to know what to register or remove.
	 */
	private ValidatedField<String> mRoutingField;
	/**
	 * The watcher registered on both observables of mRoutingField. Each non-null view model gets a
	 * new one.
	 */
	private Observable.OnPropertyChangedCallback mRoutingCallback;

	static {
		VIEW_IDS.put(R.id.scroll_view, 1);
		VIEW_IDS.put(R.id.account_container, 2);
		VIEW_IDS.put(R.id.custodian_container, 3);
		VIEW_IDS.put(R.id.hsa_custodian_input, 4);
		VIEW_IDS.put(R.id.name_container, 5);
		VIEW_IDS.put(R.id.account_name_input, 6);
		VIEW_IDS.put(R.id.account_number_container, 7);
		VIEW_IDS.put(R.id.account_number_input, 8);
		VIEW_IDS.put(R.id.routing_container, 9);
		VIEW_IDS.put(R.id.routing_input, 10);
		VIEW_IDS.put(R.id.submit_button, 11);
		VIEW_IDS.put(R.id.routing_error_view, 12);
		VIEW_IDS.put(R.id.save_button, 13);
	}

	public FragmentHsaContributionsAccountFormBinding(View root, DataBindingComponent bindingComponent) {
		// Fourteen slots: the root and the thirteen ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
	}

	private FragmentHsaContributionsAccountFormBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.scrollView = (ScrollView) bindings[1];
		this.accountContainer = (HorizontalLabeledContainerView) bindings[2];
		this.custodianContainer = (LinearLayout) bindings[3];
		this.hsaCustodianInput = (EditText) bindings[4];
		this.nameContainer = (LinearLayout) bindings[5];
		this.accountNameInput = (EditText) bindings[6];
		this.accountNumberContainer = (LinearLayout) bindings[7];
		this.accountNumberInput = (EditText) bindings[8];
		this.routingContainer = (LinearLayout) bindings[9];
		this.routingInput = (EditText) bindings[10];
		this.submitButton = (Button) bindings[11];
		this.routingErrorView = (TextView) bindings[12];
		this.saveButton = (Button) bindings[13];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Ties the routing watchers to the window. Attaching registers them and detaching removes
		// them, so a detached form leaves no callbacks on the view model's observables.
		root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				// Null until setViewModel gets a view model, so an attach before that registers
				// nothing.
				if (mRoutingField != null) {
					mRoutingField.touchedFlag.addOnPropertyChangedCallback(mRoutingCallback);
					mRoutingField.valueHolder.addOnPropertyChangedCallback(mRoutingCallback);
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				if (mRoutingField != null) {
					mRoutingField.touchedFlag.removeOnPropertyChangedCallback(mRoutingCallback);
					mRoutingField.valueHolder.removeOnPropertyChangedCallback(mRoutingCallback);
				}
			}
		});
		invalidateAll();
	}

	public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, root,
				attachToRoot, null);
	}

	public SimpleCallback getCallback() {
		return mCallback;
	}

	/**
	 * The field is set before the dirty bit, so the scheduled pass binds the new callback.
	 */
	public void setCallback(SimpleCallback callback) {
		this.mCallback = callback;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	public HsaAccountFormViewModel getViewModel() {
		return mViewModel;
	}

	/** The form's view model; the fragment reads the fields from it, the routing error follows its routing field's touch and value. */
	public void setViewModel(HsaAccountFormViewModel viewModel) {
		this.mViewModel = viewModel;
		// Removes the watchers from the previous routing field first, so a replaced view model no
		// longer drives the error text.
		if (mRoutingField != null) {
			mRoutingField.touchedFlag.removeOnPropertyChangedCallback(mRoutingCallback);
			mRoutingField.valueHolder.removeOnPropertyChangedCallback(mRoutingCallback);
			mRoutingField = null;
		}
		if (viewModel != null) {
			// Captured by the callback, so the check below keeps reading this field even if
			// mRoutingField changes later.
			final ValidatedField<String> routing = viewModel.getState().getRoutingField();
			mRoutingCallback = new Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(Observable sender, int propertyId) {
					// Example: touched and invalid shows the error. Untouched hides it, whatever
					// the value. Visibility changes only when one of the two observables fires,
					// not when the view model is set.
					routingErrorView.setVisibility(routing.touchedFlag.get() && !routing.isValid() ? View.VISIBLE : View.GONE);
				}
			};
			mRoutingField = routing;
			// Registers now only if the root is already attached. Otherwise the attach listener
			// registers the watchers when the root attaches.
			if (getRoot().isAttachedToWindow()) {
				routing.touchedFlag.addOnPropertyChangedCallback(mRoutingCallback);
				routing.valueHolder.addOnPropertyChangedCallback(mRoutingCallback);
			}
			// Visible when the view model holds an account and gone when it holds none. A null
			// view model leaves the visibility unchanged.
			saveButton.setVisibility(viewModel.getHsaContributionAccount() != null ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is refused. Use setCallback and setViewModel instead.
		return false;
	}

	@Override
	public final void executeBindings() {
		// The flags are copied and cleared under the lock, so a change that arrives during the
		// pass sets a fresh bit for the next pass.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final SimpleCallback callback = mCallback;
		// Example: after setCallback the flags are 0x1, so 0x1 & 0x3 is nonzero and the three
		// listeners are rebuilt. A pass that starts with flags 0 leaves the listeners as they are.
		if ((dirtyFlags & 0x3L) != 0L) {
			// A null callback removes all three listeners, so the picker and both buttons do
			// nothing when tapped.
			accountContainer.setOnClickListener(callback == null ? null : v -> callback.onConfirm());
			submitButton.setOnClickListener(callback == null ? null : v -> callback.onCancel());
			saveButton.setOnClickListener(callback == null ? null : v -> callback.onCancel());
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
			// 0x2 alone passes the 0x3 check, so the first pass sets the listeners even before
			// setCallback runs (to null when no callback is set).
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable slot is reserved, so there is no field change to handle.
		return false;
	}
}
