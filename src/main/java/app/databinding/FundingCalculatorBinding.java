package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the funding calculator conditions screen: the toolbar, the conditions list and the skip
 * button.
 */
public abstract class FundingCalculatorBinding extends ViewDataBinding {
	public final Toolbar toolbar;
	public final RecyclerView recyclerView;
	public final Button skipButton;

	public FundingCalculatorBinding(Object bindingComponent, View root, Toolbar toolbar,
			RecyclerView recyclerView, Button skipButton) {
		super(bindingComponent, root, 0);
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.skipButton = skipButton;
	}
}
