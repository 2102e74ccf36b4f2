package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the medicine cabinet prompt: the yes / no choice grid and the skip button.
 */
public abstract class MedicineCabinetPromptBinding extends ViewDataBinding {
	public final RecyclerView grid;
	public final Button skipButton;

	public MedicineCabinetPromptBinding(Object bindingComponent, View root, RecyclerView grid,
			Button skipButton) {
		super(bindingComponent, root, 0);
		this.grid = grid;
		this.skipButton = skipButton;
	}
}
