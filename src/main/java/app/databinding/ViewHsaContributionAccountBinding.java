/*
 * Shows one HSA contribution account in three text views. setAccount stores the account and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both then ask for a rebind. executeBindings takes
 * a snapshot of the flags and clears them under the lock. If either bit was set, it writes the
 * name, the custodian and the masked number. A null account sets all three texts to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

/**
 * Holds one HSA contribution account row: the account's name, its custodian and its account
 * number with all but the last four digits masked.
 */
public final class ViewHsaContributionAccountBinding extends ViewDataBinding {

	public static final int DEFAULT_MODE = 0;

	/**
	 * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
	 * root.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	/** Digits of the account number left visible. */
	private static final int VISIBLE_DIGITS = 4;

	/**
	 * Bit 0x1 marks a new account and bit 0x2 a full invalidation; the starting value of -1 has
	 * both set.
	 */
	public long mDirtyFlags = -1L;
	public final TextView nameText;
	public final TextView custodianText;
	public final TextView accountNumberText;
	public HsaContributionAccount mAccount;

	static {
		VIEW_IDS.put(R.id.hsa_account_name, 1);
		VIEW_IDS.put(R.id.hsa_account_custodian, 2);
		VIEW_IDS.put(R.id.hsa_account_number, 3);
	}

	public ViewHsaContributionAccountBinding(View root, DataBindingComponent bindingComponent) {
		// Four slots: the root plus the three ids in VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private ViewHsaContributionAccountBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.nameText = (TextView) bindings[1];
		this.custodianText = (TextView) bindings[2];
		this.accountNumberText = (TextView) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public HsaContributionAccount getAccount() {
		return mAccount;
	}

	/** The account the row shows. */
	public void setAccount(HsaContributionAccount account) {
		this.mAccount = account;
		synchronized (this) {
			// Only bit 0x1 is added, so a pending 0x2 stays set until the next pass.
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The account arrives only through setAccount, so no variable id is accepted here.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing in one locked step means that a setAccount during the pass sets
			// a fresh bit and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Both bits lead to the same writes, so this only skips the work when the snapshot was 0.
		if ((dirtyFlags & 0x3L) == 0L) {
			return;
		}
		HsaContributionAccount account = mAccount;
		nameText.setText(account == null ? null : account.getName());
		custodianText.setText(account == null ? null : account.getCustodian());
		accountNumberText.setText(account == null ? null : masked(account.getAccountNumber()));
	}

	/** The number with every character but the last four shown as '*'; null stays null. */
	static String masked(String number) {
		if (number == null) {
			return null;
		}
		// Example: "12345678" gives hidden = 4 and "****5678", while "123" gives hidden = 0 and
		// stays "123"; an empty string stays empty.
		int hidden = Math.max(0, number.length() - VISIBLE_DIGITS);
		StringBuilder builder = new StringBuilder(number.length());
		for (int i = 0; i < hidden; i++) {
			builder.append('*');
		}
		// Copies the unmasked tail, from index hidden to the end, after the stars.
		return builder.append(number, hidden, number.length()).toString();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// A nonzero value, such as 0x1 right after setAccount, means a pass is still owed.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the flags with 0x2, dropping a pending 0x1; executeBindings treats both
			// bits alike, so the next pass still writes every view.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
