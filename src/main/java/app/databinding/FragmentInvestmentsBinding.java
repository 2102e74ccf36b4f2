/*
 * Declares the account investments screen's views as fields set once in the constructor, and
 * provides a static inflate for the fragment_account_investments layout. The class is abstract.
 * Subclasses pass in the views they map from the layout. Only the transfer-to-investments button
 * is looked up here, by id under the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingView;

import chartviews.PieChart;

/**
 * Holds the account investments screen: the scroll view, portfolio balance, loading indicator, the
 * chart and its layout, the DeVenir layout and buttons, the investments section and the pending
 * transfers list.
 */
public abstract class FragmentInvestmentsBinding extends ViewDataBinding {
	public final NestedScrollView nestedAccountDetailsScrollParent;
	public final TextView portfolioBalance;
	public final AnimatedLoadingView loadingIndicator;
	public final FrameLayout investmentsChartLayout;
	public final PieChart investmentsChart;
	public final LinearLayout devenirLayout;
	public final Button devenirButton;
	public final ImageView devenirInfoButton;
	public final LinearLayout investmentsSection;
	public final LinearLayout pendingTransfersLayout;
	public final RecyclerView pendingTransfersList;
	/** The Devenir section's link to the transfer-to-investments screen (both layouts have it). */
	public final Button transferToInvestments;

	/**
	 * Accepts bindingComponent as an Object and passes it straight to the ViewDataBinding
	 * constructor with no observable slots.
	 */
	public FragmentInvestmentsBinding(Object bindingComponent, View root,
			NestedScrollView nestedAccountDetailsScrollParent, TextView portfolioBalance,
			AnimatedLoadingView loadingIndicator, FrameLayout investmentsChartLayout, PieChart investmentsChart,
			LinearLayout devenirLayout, Button devenirButton, ImageView devenirInfoButton,
			LinearLayout investmentsSection, LinearLayout pendingTransfersLayout,
			RecyclerView pendingTransfersList) {
		super(bindingComponent, root, 0);
		this.nestedAccountDetailsScrollParent = nestedAccountDetailsScrollParent;
		this.portfolioBalance = portfolioBalance;
		this.loadingIndicator = loadingIndicator;
		this.investmentsChartLayout = investmentsChartLayout;
		this.investmentsChart = investmentsChart;
		this.devenirLayout = devenirLayout;
		this.devenirButton = devenirButton;
		this.devenirInfoButton = devenirInfoButton;
		this.investmentsSection = investmentsSection;
		this.pendingTransfersLayout = pendingTransfersLayout;
		this.pendingTransfersList = pendingTransfersList;
		// findViewById searches the whole tree under root and returns null when no view has that
		// id. In that case this field is null.
		this.transferToInvestments = root.findViewById(R.id.transfer_to_investments);
	}

	public static FragmentInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Returns the binding that the data binding mapper builds for
		// fragment_account_investments, typed as this class.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_investments, root,
				attachToRoot, null);
	}
}
