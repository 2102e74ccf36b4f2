/*
 * Binds one selectable account row to a card with a check box and two texts. setAccount stores the
 * wrapper and marks bit 0, and invalidateAll marks bit 1; both schedule a rebind. executeBindings
 * then reads and clears the bits under the lock and writes the account's header, plan dates and
 * enabled state to the views.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.accountactivity.details.AccountDateRules;
import app.adapters.BindingAdapters;
import app.common.Selectable;
import app.dates.DateFormatter;
import com.zenrador.fismobile.repository.model.account.Account;
import com.flexsave.fismobile.R;

public final class AccountDatesBinding extends BaseAccountDatesBinding {
	public long mDirtyFlags = -1L;

	public AccountDatesBinding(View root, DataBindingComponent bindingComponent) {
		// Four slots are mapped by binding tag only, with no id table: slot 0 is the card, slot 1
		// the check box, and slots 2 and 3 the two texts, as the casts below show.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private AccountDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (CardView) bindings[0],
				(CheckBox) bindings[1]);
		this.dateText.setTag(null);
		this.nameText.setTag(null);
		this.cardView.setTag(null);
		this.checkBox.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void setAccount(Selectable<Account> account) {
		this.mAccount = account;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reading and clearing under the same lock that setAccount uses means a bit set while this
		// pass runs is kept for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Selectable<Account> selectable = mAccount;
		long accountDirty = dirtyFlags & 3L;
		boolean enabled;
		String datesText;
		String displayHeader;
		String typefaceStyle;
		// Example: after setAccount the flags are 1, and 1 & 3 is 1; after invalidateAll they are
		// 2, and 2 & 3 is 2. Either way the account is read again.
		if (accountDirty != 0L) {
			Account account;
			if (selectable != null) {
				account = selectable.item;
			} else {
				account = null;
			}
			// A null selectable and a null item both give a null account here. The enabled flag
			// then comes from AccountDateRules.isDate(null), while the date and header texts stay
			// null.
			enabled = AccountDateRules.isDate(account);
			Context context = getRoot().getContext();
			// Example: an account with plan start and end dates fills the
			// add_dependents_account_dates string with both dates in medium format.
			datesText = account == null ? null : context.getString(R.string.add_dependents_account_dates,
					DateFormatter.formatMedium(account.getPlanStartDate()),
					DateFormatter.formatMedium(account.getPlanEndDate()));
			if (accountDirty != 0L) {
				dirtyFlags |= enabled ? 0x8L : 0x4L;
			}
			displayHeader = account == null ? null : account.getDisplayHeader();
			typefaceStyle = enabled ? "bold" : "normal";
		} else {
			enabled = false;
			displayHeader = null;
			typefaceStyle = null;
			datesText = null;
		}
		if ((dirtyFlags & 3L) != 0L) {
			BindingAdapters.setText(this.dateText, datesText);
			this.nameText.setEnabled(enabled);
			BindingAdapters.setText(this.nameText, displayHeader);
			// 1 = bold, 0 = normal
			this.nameText.setTypeface(null, "bold".equals(typefaceStyle) ? 1 : 0);
			this.checkBox.setEnabled(enabled);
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
