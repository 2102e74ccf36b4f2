package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one vendor condition row's checkbox.
 */
public abstract class ViewConditionItemBinding extends ViewDataBinding {
	public static final int CLASS_MARKER = 0;
	public final CheckBox conditionCheckBox;

	public ViewConditionItemBinding(Object bindingComponent, View root,
			CheckBox conditionCheckBox) {
		super(bindingComponent, root, 0);
		this.conditionCheckBox = conditionCheckBox;
	}

	/** The condition the row shows; its name labels the checkbox. */
	protected com.zenrador.fismobile.repository.model.condition.VendorCondition mCondition;
	/** The screen's view model, which holds the chosen conditions. */
	protected funding.calc.DependentConditionsViewModel mViewModel;

	public void setCondition(com.zenrador.fismobile.repository.model.condition.VendorCondition condition) {
		this.mCondition = condition;
		requestRebind();
	}

	public com.zenrador.fismobile.repository.model.condition.VendorCondition getCondition() {
		return mCondition;
	}

	public void setViewModel(funding.calc.DependentConditionsViewModel viewModel) {
		this.mViewModel = viewModel;
		requestRebind();
	}

	public funding.calc.DependentConditionsViewModel getViewModel() {
		return mViewModel;
	}
}
