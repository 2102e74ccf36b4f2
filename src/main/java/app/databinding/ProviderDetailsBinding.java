package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the provider details scroll view and the anchor view it scrolls to.
 */
public abstract class ProviderDetailsBinding extends ViewDataBinding {
	public final NestedScrollView scrollView;
	public final View scrollAnchor;

	public ProviderDetailsBinding(Object bindingComponent, View root, NestedScrollView scrollView,
			View scrollAnchor) {
		super(bindingComponent, root, 0);
		this.scrollView = scrollView;
		this.scrollAnchor = scrollAnchor;
	}
}
