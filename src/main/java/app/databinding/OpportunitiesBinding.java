package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the opportunities list and the empty state shown in its place. These are the same views as
 * recyclerView and emptyStateLayout in OpportunitiesFragmentBinding.
 */
public abstract class OpportunitiesBinding extends ViewDataBinding {
	public final RecyclerView opportunitiesList;
	public final LinearLayout emptyState;

	public OpportunitiesBinding(Object bindingComponent, View root, RecyclerView opportunitiesList,
			LinearLayout emptyState) {
		super(bindingComponent, root, 0);
		this.opportunitiesList = opportunitiesList;
		this.emptyState = emptyState;
	}
}
