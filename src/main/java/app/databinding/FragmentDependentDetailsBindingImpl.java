/*
 * Binds the dependent details layout: it maps ten slots, hands the nine views it finds to the
 * FragmentDependentDetailsBinding base, and writes the dependent's name, relationship, birth date
 * and card state from getDetails in each pass. setDetails in the base calls invalidateAll, which
 * sets bit 0x2 and schedules a pass; setResources stores the Resources and sets bit 0x1.
 * executeBindings clears the flags first and returns early while no details are set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Concrete binding for the dependent details screen. It looks up the views its base holds and
 * keeps the resources variable; nothing in the layout reads it yet, so each pass only clears the
 * flags.
 */
public final class FragmentDependentDetailsBindingImpl extends FragmentDependentDetailsBinding {

	/**
	 * Slots 1 to 9 follow the order of the base constructor's view parameters; slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.action_view, 1);
		VIEW_IDS.put(R.id.accounts_section, 2);
		VIEW_IDS.put(R.id.accounts_container, 3);
		VIEW_IDS.put(R.id.dependent_name, 4);
		VIEW_IDS.put(R.id.dependent_relationship, 5);
		VIEW_IDS.put(R.id.dependent_birth_date, 6);
		VIEW_IDS.put(R.id.dependent_card, 7);
		VIEW_IDS.put(R.id.edit_button, 8);
		VIEW_IDS.put(R.id.remove_button, 9);
	}

	public FragmentDependentDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
		// Ten slots: the root and the nine mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
	}

	private FragmentDependentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts must match the layout's view types at each id, or construction fails with a
		// ClassCastException.
		super(bindingComponent, root, (Button) bindings[1], (LinearLayout) bindings[2],
				(LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
				(android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (Button) bindings[8],
				(Button) bindings[9]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets bit 0x2 and schedules the first pass; with no details set yet, that pass only
		// clears the flags.
		invalidateAll();
	}

	@Override
	public final void setResources(Resources resources) {
		// Stored in the base's mResources, which getResources returns.
		this.mResources = resources;
		synchronized (this) {
			// Only the non-zero test in hasPendingBindings reads this bit; executeBindings does
			// not use mResources.
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	/** Writes the dependent's name, relation, birth date and card state from the details. */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Cleared before the details are read; the pass does not test which bits were set.
			mDirtyFlags = 0L;
		}
		com.zenrador.fismobile.repository.model.profile.DependentDetails shown = getDetails();
		// With no details the views keep whatever they showed before.
		if (shown == null) {
			return;
		}
		android.content.Context context = getRoot().getContext();
		// listOfNotNull drops a null first or last name, so first "A" with a null last name gives
		// "A" and both give "A B", joined by one space; the -1 limit joins every part.
		dependentName.setText(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(
				new String[]{shown.getFirstName(), shown.getLastName()}), " ", "", "", -1, "", null));
		// A null relationship shows an empty string instead of looking up a label resource.
		dependentRelationship.setText(shown.getRelationship() == null ? ""
				: context.getString(app.accountactivity.details.EmployeeRelationUtils.getLabelRes(shown.getRelationship())));
		// The birth date is shown as the details give it; null becomes an empty string.
		dependentBirthDate.setText(shown.getBirthDate() == null ? "" : shown.getBirthDate());
		// Issued is tested first, so a card both issued and requested shows the issued state;
		// neither gives the none state.
		dependentCard.setText(shown.isCardIssued() ? R.string.dependent_card_state_issued
				: shown.isCardRequested() ? R.string.dependent_card_state_requested : R.string.dependent_card_state_none);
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
			// Assigns rather than ORs, so a 0x1 bit from setResources is replaced; the flags stay
			// non-zero either way.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
