package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the account list of fragment_account_list and the text shown when it is empty.
 */
public abstract class BaseAccountListBinding extends ViewDataBinding {
	public final RecyclerView accountItemsList;
	public final TextView accountListEmptyText;

	public BaseAccountListBinding(Object bindingComponent, View root, RecyclerView accountItemsList,
			TextView accountListEmptyText) {
		super(bindingComponent, root, 0);
		this.accountItemsList = accountItemsList;
		this.accountListEmptyText = accountListEmptyText;
	}

	/** The layout has no variables. */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
