package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the contribution_summary binding. It holds only the root: no code reads a view of that
 * layout through the binding.
 */
public abstract class BaseContributionsBinding extends ViewDataBinding {

	public BaseContributionsBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
	}

	/** The layout has no variables. */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
