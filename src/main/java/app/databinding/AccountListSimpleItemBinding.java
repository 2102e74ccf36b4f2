/*
 * Exposes the views of an account card after inflation. The public constructor looks up nine views
 * by id into a ten-slot array, with slot 0 for the root. The private one casts each slot to its
 * field, tags the root with this binding and marks it dirty. Binding passes only clear the dirty
 * flag, since no variable or field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the views of an account card: name, plan dates, balance and its progress bar, the info
 * rows and the partner status. Nothing is bound.
 */
public final class AccountListSimpleItemBinding extends ViewDataBinding {

	/**
	 * Slot numbers here must match the casts in the private constructor; a view put in a different
	 * slot would land in the wrong field or fail its cast.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout accountLayout;
	public final TextView accountItemName;
	public final TextView accountPlanDates;
	public final TextView currentBalance;
	public final com.zenrador.fismobile.view.OutlineProgressBar balanceProgress;
	public final TextView startInfoRow0;
	public final TextView endInfoRow0;
	public final TextView infoRowExtra;
	public final TextView accountProductPartnerStatus;

	static {
		VIEW_IDS.put(R.id.account_layout, 1);
		VIEW_IDS.put(R.id.account_item_name, 2);
		VIEW_IDS.put(R.id.account_plan_dates, 3);
		VIEW_IDS.put(R.id.current_balance, 4);
		VIEW_IDS.put(R.id.balance_progress, 5);
		VIEW_IDS.put(R.id.start_info_row0, 6);
		VIEW_IDS.put(R.id.end_info_row0, 7);
		VIEW_IDS.put(R.id.info_row_extra, 8);
		VIEW_IDS.put(R.id.account_product_partner_status, 9);
	}

	public AccountListSimpleItemBinding(View root, DataBindingComponent bindingComponent) {
		// The size of 10 is one root slot plus the nine ids in VIEW_IDS, so adding an id means
		// raising it too.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
				VIEW_IDS));
	}

	private AccountListSimpleItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.accountLayout = (LinearLayout) bindings[1];
		this.accountItemName = (TextView) bindings[2];
		this.accountPlanDates = (TextView) bindings[3];
		this.currentBalance = (TextView) bindings[4];
		this.balanceProgress = (com.zenrador.fismobile.view.OutlineProgressBar) bindings[5];
		this.startInfoRow0 = (TextView) bindings[6];
		this.endInfoRow0 = (TextView) bindings[7];
		this.infoRowExtra = (TextView) bindings[8];
		this.accountProductPartnerStatus = (TextView) bindings[9];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the dirty flag and requests a rebind, so a pass is scheduled right after
		// construction even though it binds nothing.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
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
		}
		return false;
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
