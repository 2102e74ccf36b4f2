/*
 * Abstract base that keeps the high-yield screen's views, which a subclass passes in, plus a view
 * model set through setViewModel. The save button is not passed in: the constructor looks it up by
 * id under root, so it is null when the layout has no such view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the high-yield screen's HSA and FSA panels with their buttons, the opt-in toggle, the
 * container it enables, and the interest and disclosure texts.
 */
public abstract class HighYieldFragmentBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Requests a pass without setting any dirty bit here; what a pass does with the view model is
	 * up to the subclass.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	public final LinearLayout container;
	public final SwitchCompat toggle;
	public final LinearLayout hsaPanel;
	public final Button hsaButton;
	public final LinearLayout fsaPanel;
	public final Button fsaButton;
	public final Button fsaPanelButton;
	public final TextView interestText;
	public final TextView disclosureText;
	public final Button detailsButton;
	public final Button learnMoreButton;
	/** Sends the chosen interest option (HighYieldViewModel.submitHighYield). */
	public final Button highYieldSaveButton;

	public HighYieldFragmentBinding(Object bindingComponent, View root, LinearLayout container,
			SwitchCompat toggle, LinearLayout hsaPanel, Button hsaButton, LinearLayout fsaPanel,
			Button fsaButton, Button fsaPanelButton, TextView interestText, TextView disclosureText,
			Button detailsButton, Button learnMoreButton) {
		// The 0 reserves no observable field slots.
		super(bindingComponent, root, 0);
		this.container = container;
		this.toggle = toggle;
		this.hsaPanel = hsaPanel;
		this.hsaButton = hsaButton;
		this.fsaPanel = fsaPanel;
		this.fsaButton = fsaButton;
		this.fsaPanelButton = fsaPanelButton;
		this.interestText = interestText;
		this.disclosureText = disclosureText;
		this.detailsButton = detailsButton;
		this.learnMoreButton = learnMoreButton;
		// findViewById searches root and its descendants and returns null when no view has this
		// id.
		this.highYieldSaveButton = root.findViewById(com.flexsave.fismobile.R.id.high_yield_save_button);
	}
}
