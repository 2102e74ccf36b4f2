/*
 * Declares the view holder for the transactions screen. A concrete binding supplies each view to
 * the constructor, and inflate builds it from fragment_transactions through DataBindingUtil, which
 * returns the binding class registered for that layout. Callers reach the seven views through the
 * public final fields. No variables or observed fields exist here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the transactions screen's search inputs and button, the filter and sort buttons, the list
 * and its empty-state text.
 */
public abstract class TransactionsBinding extends ViewDataBinding {
	public final EditText searchInput;
	public final EditText searchEditText;
	public final Button searchButton;
	public final Button filterButton;
	public final Button sortButton;
	public final TextView emptyText;
	public final RecyclerView transactionsList;

	public TransactionsBinding(Object bindingComponent, View root, EditText searchInput,
			EditText searchEditText, Button searchButton, Button filterButton, Button sortButton,
			TextView emptyText, RecyclerView transactionsList) {
		// The 0 is the number of observable fields this binding listens to, and this screen
		// listens to none.
		super(bindingComponent, root, 0);
		this.searchInput = searchInput;
		this.searchEditText = searchEditText;
		this.searchButton = searchButton;
		this.filterButton = filterButton;
		this.sortButton = sortButton;
		this.emptyText = emptyText;
		this.transactionsList = transactionsList;
	}

	public static TransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Inflates through DataBindingUtil, so the result is the binding generated for
		// fragment_transactions, typed as this abstract class; no DataBindingComponent is passed.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, root, attachToRoot, null);
	}
}
