/*
 * Gives typed access to an account RecyclerView and the text shown when the list is empty. A
 * subclass built by data binding supplies both views, and inflate returns that subclass for
 * fragment_simple_account_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds a simple account list and its empty-state text.
 */
public abstract class SimpleAccountListBinding extends ViewDataBinding {
	public final RecyclerView accountItemsList;
	public final TextView accountListEmptyText;

	public SimpleAccountListBinding(Object bindingComponent, View root, RecyclerView accountItemsList,
			TextView accountListEmptyText) {
		// Registers no observable fields.
		super(bindingComponent, root, 0);
		this.accountItemsList = accountItemsList;
		this.accountListEmptyText = accountListEmptyText;
	}

	public static SimpleAccountListBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Passes no binding component. The result must be a SimpleAccountListBinding or the
		// inferred cast fails.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_simple_account_list, root, attachToRoot,
				null);
	}
}
