/*
 * Gives typed access to the contribution date screen's hint text and its date picker, found by id
 * under a LinearLayout root. The static block maps both ids to slots, the constructor casts them
 * and marks itself dirty, and inflate builds the binding from the fragment_contribution_date
 * layout. There are no variables, so each pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the dates hint and the date picker of the contribution date screen.
 */
public final class FragmentContributionDateBinding extends ViewDataBinding {

	/**
	 * Slot 1 is the hint and slot 2 the picker; slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final TextView datesHint;
	/**
	 * Typed as ContributionDatePicker, so the cast fails if the layout puts another view type at
	 * this id.
	 */
	public final contribution.ui.ContributionDatePicker datePicker;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.dates_hint, 1);
		VIEW_IDS.put(R.id.date_picker, 2);
	}

	public FragmentContributionDateBinding(View root, DataBindingComponent bindingComponent) {
		// Three slots: the root, the hint and the picker.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentContributionDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.datesHint = (TextView) bindings[1];
		this.datePicker = (contribution.ui.ContributionDatePicker) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the first pass.
		invalidateAll();
	}

	public static FragmentContributionDateBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Passes no DataBindingComponent to the inflated binding.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_contribution_date, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is bound here, so a pass only clears the flag.
			mDirtyFlags = 0L;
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
