/*
 * Shows the chosen carrier's name and one radio button per plan from an InsuranceProviderViewModel
 * set as vm, and writes the user's pick back to that model. setVm stores the model and asks for a
 * rebind. executeBindings takes and clears the dirty flags under the lock, returns when none were
 * set, then rebuilds the plan list from carrierItem. The checked button comes from
 * carrierSelection, and each button's listener sets carrierSelection when it is checked, so the
 * view and the model share that selection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier;

import java.util.Collections;
import java.util.List;

import insurance.InsuranceProviderViewModel;
import kotlin.Pair;

/**
 * Holds the insurance provider confirmation: the toolbar, its close button and the submit button,
 * with the chosen carrier's name (vm's carrierItem) and its plans as choices; the checked plan is
 * vm's carrierSelection.
 */
public final class FragmentConfirmInsuranceProviderBinding extends ViewDataBinding {
	/** Layout variable vm. */
	public Object vm;

	public void setVm(Object vm) {
		this.vm = vm;
		// Only schedules a pass; the new model is read in executeBindings.
		requestRebind();
	}


	/**
	 * Slots 1 to 5 follow the order of the view fields below; slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Toolbar toolbar;
	public final ImageButton closeButton;
	public final Button submitButton;
	public final TextView carrierName;
	public final RadioGroup planGroup;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.close_button, 2);
		VIEW_IDS.put(R.id.submit_button, 3);
		VIEW_IDS.put(R.id.carrier_name, 4);
		VIEW_IDS.put(R.id.plan_group, 5);
	}

	public FragmentConfirmInsuranceProviderBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentConfirmInsuranceProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local observed fields, so onFieldChange has nothing to handle.
		super(bindingComponent, root, 0);
		this.toolbar = (Toolbar) bindings[1];
		this.closeButton = (ImageButton) bindings[2];
		this.submitButton = (Button) bindings[3];
		this.carrierName = (TextView) bindings[4];
		this.planGroup = (RadioGroup) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 so the first pass gets past the zero check in executeBindings.
		invalidateAll();
	}

	public static FragmentConfirmInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_insurance_provider, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reads and resets the flags in one locked step, so an invalidateAll that arrives
			// during the pass sets them again and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// A pass with nothing dirty leaves the views untouched.
		if (dirtyFlags == 0L) {
			return;
		}
		// Any other vm, including null, leaves the views as they were.
		if (vm instanceof InsuranceProviderViewModel) {
			InsuranceProviderViewModel model = (InsuranceProviderViewModel) vm;
			Pair<String, List<InsuranceCarrier>> carrier = model.carrierItem.get();
			// Drops the buttons from the previous pass first; without this each pass would append
			// another full set of choices.
			planGroup.removeAllViews();
			// A null carrierItem blanks the name and, through the empty list below, leaves no
			// choices.
			carrierName.setText(carrier == null ? null : carrier.getFirst());
			for (InsuranceCarrier plan
					: carrier == null ? Collections.<InsuranceCarrier>emptyList() : carrier.getSecond()) {
				RadioButton choice = new RadioButton(getRoot().getContext());
				// Gives each button a fresh id, since a RadioGroup tracks its checked child by id.
				choice.setId(View.generateViewId());
				choice.setText(plan.getDisplayName());
				// The button joins the group before it is checked, so the group tracks it as its
				// checked child.
				planGroup.addView(choice);
				// Compared with equals, so a selection equal to a plan checks it even if it is not
				// the same object; a null selection checks none.
				choice.setChecked(plan.equals(model.carrierSelection.get()));
				// Attached after setChecked, so the initial check does not write back to
				// carrierSelection.
				choice.setOnCheckedChangeListener((button, checked) -> {
					if (checked) {
						// Only a check stores the plan; the button losing its check stores
						// nothing.
						model.carrierSelection.set(plan);
					}
				});
			}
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
