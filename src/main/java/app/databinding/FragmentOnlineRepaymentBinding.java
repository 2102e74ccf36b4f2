/*
 * Base binding for the online repayment layout. A subclass constructor finds the nine views and
 * passes them in, and they are kept in final fields for callers to use directly. The viewModel
 * slot is a plain Object set through setViewModel. inflate goes through DataBindingUtil, which
 * picks the concrete binding registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the online repayment screen: the balance alert, the bank warning, the pay button and the
 * activity and history lists.
 */
public abstract class FragmentOnlineRepaymentBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	/**
	 * Stores the reference and schedules a pass. No dirty bit is set, and the executeBindings of
	 * FragmentNorveLioBinding does not read it.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	public final LinearLayout balanceAlertLayout;
	public final LinearLayout bankWarningLayout;
	public final TextView warningText;
	public final View errorView;
	public final TextView authTextView;
	public final Button payButton;
	public final RecyclerView activityRecycler;
	public final LinearLayout historyLayout;
	public final RecyclerView historyRecycler;

	public FragmentOnlineRepaymentBinding(Object bindingComponent, View root, LinearLayout balanceAlertLayout,
			LinearLayout bankWarningLayout, TextView warningText, View errorView, TextView authTextView,
			Button payButton, RecyclerView activityRecycler, LinearLayout historyLayout,
			RecyclerView historyRecycler) {
		// Zero observed local fields means nothing is observed, so changes inside the view model
		// do not trigger rebinds on their own.
		super(bindingComponent, root, 0);
		this.balanceAlertLayout = balanceAlertLayout;
		this.bankWarningLayout = bankWarningLayout;
		this.warningText = warningText;
		this.errorView = errorView;
		this.authTextView = authTextView;
		this.payButton = payButton;
		this.activityRecycler = activityRecycler;
		this.historyLayout = historyLayout;
		this.historyRecycler = historyRecycler;
	}

	public static FragmentOnlineRepaymentBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Passes a null binding component.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_online_repayment, root, attachToRoot, null);
	}
}
