package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.view.GridSelectableView;

/**
 * Holds the medicine cabinet prompt: the yes / no choice grid and the included skip button.
 */
public abstract class MedicineCabinetPromptBinding extends ViewDataBinding {
	public final GridSelectableView grid;
	public final SkipButtonBinding skipButton;

	public MedicineCabinetPromptBinding(Object bindingComponent, View root, GridSelectableView grid,
			SkipButtonBinding skipButton) {
		super(bindingComponent, root, 0);
		this.grid = grid;
		this.skipButton = skipButton;
	}
}
