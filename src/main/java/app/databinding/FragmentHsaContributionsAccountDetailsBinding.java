/*
 * Fills the HSA contribution account detail views from the account field and wires the three
 * buttons to the LoadingStateListener set through setCallback. Each pass reads account. If it is
 * not an HsaContributionAccount, the texts are cleared and the validate button is hidden. The
 * account field has no setter that schedules a pass, so a new value shows only when the next pass
 * runs. setCallback sets a dirty bit and schedules a pass, which rebuilds the listeners from the
 * current callback.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.nav.LoadingStateListener;

import com.flexsave.fismobile.R;

/**
 * Binds the HSA contribution account details screen: the account's name, custodian, masked number
 * and status, and the validate (shown while the account awaits validation), edit and delete
 * buttons, which call the callback's onHideLoading, onError and onShowLoading.
 */
public final class FragmentHsaContributionsAccountDetailsBinding extends ViewDataBinding {
	/** The HSA contribution account shown. */
	public Object account;


	/**
	 * setCallback sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both and redraws
	 * everything, whichever bit was set.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Each pass copies it into a local, so a listener keeps the callback that was current when it
	 * was bound.
	 */
	public LoadingStateListener mCallback;
	public final TextView nameText;
	public final TextView custodianText;
	public final TextView accountNumberText;
	public final TextView statusText;
	public final Button validateButton;
	public final Button editButton;
	public final Button deleteButton;

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.hsa_account_details_name, 1);
		VIEW_IDS.put(R.id.hsa_account_details_custodian, 2);
		VIEW_IDS.put(R.id.hsa_account_details_number, 3);
		VIEW_IDS.put(R.id.hsa_account_details_status, 4);
		VIEW_IDS.put(R.id.hsa_account_validate_button, 5);
		VIEW_IDS.put(R.id.hsa_account_edit_button, 6);
		VIEW_IDS.put(R.id.hsa_account_delete_button, 7);
	}

	public FragmentHsaContributionsAccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
		// Eight slots: the root and the seven ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
	}

	private FragmentHsaContributionsAccountDetailsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.nameText = (TextView) bindings[1];
		this.custodianText = (TextView) bindings[2];
		this.accountNumberText = (TextView) bindings[3];
		this.statusText = (TextView) bindings[4];
		this.validateButton = (Button) bindings[5];
		this.editButton = (Button) bindings[6];
		this.deleteButton = (Button) bindings[7];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentHsaContributionsAccountDetailsBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_details, root,
				attachToRoot, null);
	}

	public LoadingStateListener getCallback() {
		return mCallback;
	}

	/**
	 * The field is set before the dirty bit, so the scheduled pass binds the new callback.
	 */
	public void setCallback(LoadingStateListener callback) {
		this.mCallback = callback;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is refused. The callback is set only through setCallback.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Any other type, including null, is treated as no account.
		HsaContributionAccount shown = account instanceof HsaContributionAccount ? (HsaContributionAccount) account : null;
		nameText.setText(shown == null ? null : shown.getName());
		custodianText.setText(shown == null ? null : shown.getCustodian());
		// The number passes through ViewHsaContributionAccountBinding.masked before it is shown.
		// With no account the text is cleared.
		accountNumberText.setText(shown == null ? null : ViewHsaContributionAccountBinding.masked(shown.getAccountNumber()));
		statusText.setText(shown == null ? null : shown.getStatus());
		// Example: status PENDING_VALIDATION shows the button, and any other status hides it. The
		// constant comes first, so a null status compares false instead of throwing.
		validateButton.setVisibility(shown != null && "PENDING_VALIDATION".equals(shown.getStatus()) ? View.VISIBLE : View.GONE);
		final LoadingStateListener callback = mCallback;
		// A null callback clears all three listeners. Otherwise validate calls onHideLoading, edit
		// calls onError and delete calls onShowLoading.
		validateButton.setOnClickListener(callback == null ? null : v -> callback.onHideLoading());
		editButton.setOnClickListener(callback == null ? null : v -> callback.onError());
		deleteButton.setOnClickListener(callback == null ? null : v -> callback.onShowLoading());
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
			// Overwrites the flags instead of ORing them in. Any nonzero value makes
			// hasPendingBindings return true.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable is registered, so there is no field change to handle.
		return false;
	}
}
