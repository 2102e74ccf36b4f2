/*
 * Exposes the views of the home content area: an alerts container with its count text and list,
 * and an empty-state container. No variables are bound, and the constructor only stores the views
 * it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

/**
 * Holds the home content's alerts container with its count and list, and the empty-state
 * container.
 */
public abstract class HomeContentBinding extends ViewDataBinding {
	public final LinearLayout alertsContainer;
	public final MinHeightEqualWidthTextView alertCount;
	public final RecyclerView alertsList;
	public final LinearLayout emptyContainer;

	public HomeContentBinding(Object bindingComponent, View root, LinearLayout alertsContainer,
			MinHeightEqualWidthTextView alertCount, RecyclerView alertsList, LinearLayout emptyContainer) {
		// Passes zero as the count of observed local fields, so no field change listener is
		// registered for this binding.
		super(bindingComponent, root, 0);
		this.alertsContainer = alertsContainer;
		this.alertCount = alertCount;
		this.alertsList = alertsList;
		this.emptyContainer = emptyContainer;
	}
}
