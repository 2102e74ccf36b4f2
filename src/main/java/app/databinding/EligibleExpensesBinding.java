/*
 * Abstract view holder for the eligible expenses layout: the constructor copies each child view it
 * is given, in parameter order, into a public final field, and passes 0 observed local fields to
 * ViewDataBinding because nothing here watches data. Callers get an instance through inflate,
 * which leaves DataBindingUtil to build the concrete binding for the layout, so this class never
 * looks views up itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.PlanSpinner;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.SearchEditText;

/**
 * Holds the eligible expenses screen: the plan filter (label, spinners, click target), the search
 * view, the four filters, the content layout with the list and its empty text, and the empty
 * message.
 */
public abstract class EligibleExpensesBinding extends ViewDataBinding {
	public final LinearLayout planFilterContainer;
	public final TextView planLabel;
	public final PlanSpinner planSpinner;
	public final Spinner spinner;
	public final View clickTarget;
	public final SearchEditText searchView;
	public final TextView filterFirst;
	public final TextView filterSecond;
	public final TextView filterThird;
	public final TextView filterFourth;
	public final LinearLayout contentLayout;
	public final RecyclerView recyclerView;
	public final TextView emptyText;
	public final TextView emptyMessage;

	/**
	 * Fields are final and set only here, so each view reference is fixed for the life of the
	 * binding, and a new field needs its own parameter in the same position.
	 */
	public EligibleExpensesBinding(Object bindingComponent, View root,
			LinearLayout planFilterContainer, TextView planLabel, PlanSpinner planSpinner,
			Spinner spinner, View clickTarget, SearchEditText searchView, TextView filterFirst,
			TextView filterSecond, TextView filterThird, TextView filterFourth,
			LinearLayout contentLayout, RecyclerView recyclerView, TextView emptyText,
			TextView emptyMessage) {
		super(bindingComponent, root, 0);
		this.planFilterContainer = planFilterContainer;
		this.planLabel = planLabel;
		this.planSpinner = planSpinner;
		this.spinner = spinner;
		this.clickTarget = clickTarget;
		this.searchView = searchView;
		this.filterFirst = filterFirst;
		this.filterSecond = filterSecond;
		this.filterThird = filterThird;
		this.filterFourth = filterFourth;
		this.contentLayout = contentLayout;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
		this.emptyMessage = emptyMessage;
	}

	/**
	 * Passes a null parent and attachToParent false, so the inflated root joins no view group and
	 * no parent's layout parameters are applied; the caller must attach the returned root itself.
	 */
	public static EligibleExpensesBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_eligible_expenses, null, false, null);
	}
}
