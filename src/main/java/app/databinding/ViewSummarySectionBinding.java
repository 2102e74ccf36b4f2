/*
 * Drives one summary section: setIndex and setDetails each store a value, set a dirty bit and
 * request a rebind. executeBindings later copies and clears the bits under the lock and redraws
 * only the parts those bits cover. invalidateAll sets bit 1, which both the header number and the
 * detail rows treat as changed, so the pass after construction draws both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.view.claim.ClaimDetailsRow;

import app.common.MoneyFormatter;

/**
 * Holds one expandable summary section: the clickable header with its arrow, and the details shown
 * while expanded. The variable index is the number shown in the header; bit 0 marks it changed and
 * bit 1 a full invalidation.
 */
public final class ViewSummarySectionBinding extends ViewDataBinding {

	/**
	 * Slots 2 to 4 are found by id; slot 1, the header number, is reached through its layout tag
	 * instead, so it has no entry here.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout header;
	public final ImageView expandArrow;
	public final LinearLayout summarySectionDetails;
	private final TextView mboundView1;
	public int mIndex;

	static {
		VIEW_IDS.put(R.id.header, 2);
		VIEW_IDS.put(R.id.expand_arrow, 3);
		VIEW_IDS.put(R.id.summary_section_details, 4);
	}

	public ViewSummarySectionBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private ViewSummarySectionBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.header = (LinearLayout) bindings[2];
		this.expandArrow = (ImageView) bindings[3];
		this.summarySectionDetails = (LinearLayout) bindings[4];
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public int getIndex() {
		return mIndex;
	}

	public void setIndex(int index) {
		this.mIndex = index;
		synchronized (this) {
			// Bit 0 alone redraws the header number and leaves the detail rows as they are.
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	/** The expense line the section details; null shows no detail rows. */
	public ExpenseDetails mDetails;

	public ExpenseDetails getDetails() {
		return mDetails;
	}

	public void setDetails(ExpenseDetails details) {
		this.mDetails = details;
		synchronized (this) {
			// Only the reference is stored; the rows are built from its values at the next pass,
			// not now.
			mDirtyFlags |= 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	/** Fills the details with one labelled amount row per figure of the expense line. */
	private void bindDetails(ExpenseDetails details) {
		// Removing the old rows first keeps repeated passes from stacking a second set of rows.
		summarySectionDetails.removeAllViews();
		if (details == null) {
			return;
		}
		android.content.Context context = summarySectionDetails.getContext();
		int[] labels = {
				R.string.account_activity_totals_provider_charged,
				R.string.account_activity_totals_insurance_allowed,
				R.string.account_activity_totals_insurance_covered,
				R.string.account_activity_totals_my_responsibility,
				R.string.account_activity_totals_reimbursed_from_my_accounts,
				R.string.account_activity_totals_paid_oop
		};
		// Each amount pairs with the label at the same index, so both arrays must keep the same
		// order and length; for example, slot 3 puts the total responsibility amount under the
		// my-responsibility label.
		double[] amounts = {
				details.getProviderChargedAmount(),
				details.getAllowedAmount(),
				details.getCoveredAmount(),
				details.getTotalResponsibilityAmount(),
				details.getBenefitAmount(),
				details.getOutOfPocketAmount()
		};
		for (int i = 0; i < labels.length; i++) {
			ClaimDetailsRow row = new ClaimDetailsRow(context);
			row.setLabel(context.getString(labels[i]));
			row.setValue(MoneyFormatter.formatCurrency(amounts[i]));
			summarySectionDetails.addView(row);
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Copying the flags and zeroing the field under the lock means a setter that runs during
		// this pass sets a fresh bit, and the next pass draws it.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Mask 3 covers bit 0 from setIndex and bit 1 from invalidateAll; with flags of 4 from
		// setDetails alone, 4 & 3 is 0 and the header text stays as it is.
		if ((dirtyFlags & 3L) != 0L) {
			this.mboundView1.setText(String.valueOf(mIndex));
		}
		// Bit 2 marks new details; a full invalidation (bit 1) rebuilds them too.
		if ((dirtyFlags & 6L) != 0L) {
			bindDetails(mDetails);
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
