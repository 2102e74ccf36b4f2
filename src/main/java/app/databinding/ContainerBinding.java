package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a container layout that child views are added to.
 */
public abstract class ContainerBinding extends ViewDataBinding {
	public final LinearLayout container;

	public ContainerBinding(Object bindingComponent, View root, LinearLayout container) {
		super(bindingComponent, root, 0);
		this.container = container;
	}
}
