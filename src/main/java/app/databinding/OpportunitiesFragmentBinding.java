/*
 * Extends the opportunities binding with the screen's help section and its own empty-state layout
 * and list references, so callers can use either set of fields. The constructor hands the list and
 * empty state to the parent and keeps the other three views; inflate builds the concrete binding
 * from fragment_opportunities.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.HelpSectionView;

/**
 * Holds the opportunities screen: the help section, the empty state and the list.
 */
public abstract class OpportunitiesFragmentBinding extends OpportunitiesBinding {
	public final HelpSectionView helpSection;
	public final LinearLayout emptyStateLayout;
	public final RecyclerView recyclerView;

	public OpportunitiesFragmentBinding(Object bindingComponent, View root,
			RecyclerView opportunitiesList, LinearLayout emptyState, HelpSectionView helpSection,
			LinearLayout emptyStateLayout, RecyclerView recyclerView) {
		// The parent stores opportunitiesList and emptyState and calls the ViewDataBinding
		// constructor with a local field count of 0.
		super(bindingComponent, root, opportunitiesList, emptyState);
		this.helpSection = helpSection;
		this.emptyStateLayout = emptyStateLayout;
		this.recyclerView = recyclerView;
	}

	public static OpportunitiesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunities, root, attachToRoot, null);
	}
}
