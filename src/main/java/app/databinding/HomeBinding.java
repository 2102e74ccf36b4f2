package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's included content section.
 */
public abstract class HomeBinding extends ViewDataBinding {
	public final HomeContentBinding content;

	public HomeBinding(Object bindingComponent, View root, HomeContentBinding content) {
		super(bindingComponent, root, 0);
		this.content = content;
	}
}
