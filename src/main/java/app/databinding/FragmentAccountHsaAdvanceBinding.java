/*
 * Fills the HSA Advance figures of an AccountHsaAdvanceBinding layout from a view model set
 * through setViewModel. executeBindings walks from the view model's LiveData value to its account
 * and then to the HSA Advance record. If every link is present, show writes the limit, outstanding
 * and available amounts as formatted currency into three TextViews and makes them visible.
 * mapBindings supplies four slots, the root plus three ids, which go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.coroutines.HsaAdvanceViewModel;
import app.common.CurrencyFormats;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;

/**
 * Builds AccountHsaAdvanceBinding from the fragment_account_hsa_advance layout: the HSA Advance
 * figures of the view model's account.
 */
public final class FragmentAccountHsaAdvanceBinding extends AccountHsaAdvanceBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the view model and schedules a rebind. Only an HsaAdvanceViewModel is used;
	 * executeBindings treats any other object, or null, as having no state.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	/**
	 * Slots 1 to 3 map to the scroll view, the arrow icon and the expand list, in the order the
	 * super constructor takes them.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.scroll_view, 1);
		VIEW_IDS.put(R.id.arrow_icon, 2);
		VIEW_IDS.put(R.id.expand_list, 3);
	}

	public FragmentAccountHsaAdvanceBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
				VIEW_IDS));
	}

	private FragmentAccountHsaAdvanceBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The arguments must follow the superclass constructor order, and each cast must match its
		// layout view.
		super(bindingComponent, root, (NestedScrollView) bindings[1], (ImageView) bindings[2],
				(RecyclerView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Inflates this layout through DataBindingUtil. When attachToRoot is false, root only supplies
	 * layout parameters.
	 */
	public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_hsa_advance, root,
				attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts no variable by id, so the view model reaches this binding only through
		// setViewModel.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// android:text="@{@string/hsa_advance_limit(viewModel.accountLiveData.account.hsaAdvance.limitAmount)}" and the like
		HsaAdvanceViewModel.AccountState state = viewModel instanceof HsaAdvanceViewModel
				? ((HsaAdvanceViewModel) viewModel).getAccountLiveData().getValue() : null;
		// Each step yields null when the link before it is missing. So a missing state, account or
		// HSA Advance record leaves the three TextViews as they were.
		Account account = state == null ? null : state.getAccount();
		Account.HsaAdvance advance = account == null ? null : account.getHsaAdvance();
		if (advance != null) {
			// Each call fills its own template with one amount. For example, the limit goes into
			// the hsa_advance_limit string in the hsa_advance_limit view.
			show(R.id.hsa_advance_limit, R.string.hsa_advance_limit, advance.getLimitAmount());
			show(R.id.hsa_advance_outstanding, R.string.hsa_advance_outstanding, advance.getOutstandingAmount());
			show(R.id.hsa_advance_available, R.string.hsa_advance_available, advance.getAvailableAmount());
		}
	}

	/**
	 * Looks up the view under the root on every call, so the layout must contain viewId for
	 * setText to succeed.
	 */
	private void show(int viewId, int templateId, Double amount) {
		TextView view = getRoot().findViewById(viewId);
		// The amount is formatted by CurrencyFormats before the template is filled, so the
		// template receives a string, not a number.
		view.setText(view.getContext().getString(templateId, CurrencyFormats.formatCurrency(amount)));
		// Shown on the HSA_ADVANCE page only: the DETAILS page inflates the same layout without figures.
		view.setVisibility(View.VISIBLE);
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
		// Sets the flag and schedules executeBindings, which reads the LiveData's current value at
		// that moment.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
