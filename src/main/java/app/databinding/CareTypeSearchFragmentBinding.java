/*
 * Declares the typed binding for the care type search layout, exposing its titled header and
 * results list and holding an untyped viewModel. A caller gets an instance from inflate, then
 * hands it a model through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the care type search: the titled header and the results list.
 */
public abstract class CareTypeSearchFragmentBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the model in the public field and asks the library to schedule a rebind. The text
	 * watcher in the implementation reads this field on every edit of the query.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	public final TitledLinearLayout titledLayout;
	public final RecyclerView recyclerView;

	public CareTypeSearchFragmentBinding(Object bindingComponent, View root, TitledLinearLayout titledLayout,
			RecyclerView recyclerView) {
		super(bindingComponent, root, 0);
		this.titledLayout = titledLayout;
		this.recyclerView = recyclerView;
	}

	public static CareTypeSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// A null binding component makes DataBindingUtil fall back to its default component.
		return DataBindingUtil.inflate(inflater, R.layout.care_type_search_fragment, root, attachToRoot, null);
	}
}
