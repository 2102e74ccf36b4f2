/*
 * Wraps the account contributions layout, whose views mapBindings gathers into nine slots: the
 * root plus eight ids. Slot 3 is an included layout, so it gets its own child binding. That child
 * is registered with setContainedBinding, and the lifecycle owner, invalidation, pending checks
 * and execution are all forwarded to it. The outer binding keeps one dirty flag of its own. It
 * reports pending work whenever that flag or the child has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flexsave.fismobile.R;

/**
 * Holds the account contributions screen: the summary, the scroll view with the included
 * contribution sections, the contributions list, its empty text and the add button, and the
 * buttons that make a contribution and add a bank account to draw it from. Nothing is bound.
 */
public final class FragmentAccountContributionsBinding extends ViewDataBinding {

	/**
	 * Maps each view id to its slot, 1 to 8, and the slot order must match the casts in the
	 * private constructor.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final com.zenrador.fismobile.view.contribution.ContributionSummaryView summary;
	public final NestedScrollView scrollView;
	public final LayoutAccountContributionsSectionsBinding content;
	public final LinearLayout contributionsList;
	public final TextView emptyContributions;
	public final Button addContributionButton;
	public final Button makeContributionButton;
	public final Button addBankAccountButton;

	static {
		VIEW_IDS.put(R.id.summary, 1);
		VIEW_IDS.put(R.id.scroll_view, 2);
		VIEW_IDS.put(R.id.content, 3);
		VIEW_IDS.put(R.id.contributions_list, 4);
		VIEW_IDS.put(R.id.empty_contributions, 5);
		VIEW_IDS.put(R.id.add_contribution_button, 6);
		VIEW_IDS.put(R.id.make_contribution_button, 7);
		VIEW_IDS.put(R.id.add_bank_account_button, 8);
	}

	public FragmentAccountContributionsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
				VIEW_IDS));
	}

	private FragmentAccountContributionsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.summary = (com.zenrador.fismobile.view.contribution.ContributionSummaryView) bindings[1];
		this.scrollView = (NestedScrollView) bindings[2];
		// Builds the included section's binding from the single view in slot 3, so that view must
		// be the include's root.
		this.content = new LayoutAccountContributionsSectionsBinding(
				bindingComponent, new View[] {(View) bindings[3]});
		this.contributionsList = (LinearLayout) bindings[4];
		this.emptyContributions = (TextView) bindings[5];
		this.addContributionButton = (Button) bindings[6];
		this.makeContributionButton = (Button) bindings[7];
		this.addBankAccountButton = (Button) bindings[8];
		((LinearLayout) bindings[0]).setTag(null);
		// Registers the include as a child binding, so the library treats its rebinds as part of
		// this binding.
		setContainedBinding(this.content);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Inflates through DataBindingUtil, which constructs this class for the layout. With
	 * attachToRoot true, the new tree is also added to root.
	 */
	public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_contributions, root,
				attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Forwards the owner to the include so that both bindings observe with the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		content.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clears the own flag first, then runs the child's pending bindings, so a call that
			// comes in during execution can set the flag again.
			mDirtyFlags = 0L;
		}
		executeBindingsOn(content);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// The own flag decides first, and then the include is asked, so pending work in either one
		// keeps the outer binding pending.
		return content.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// Marks the include dirty before scheduling, so the single rebind pass that follows also
		// refreshes the child.
		content.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
