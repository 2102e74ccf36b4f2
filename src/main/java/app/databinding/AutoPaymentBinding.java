package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the auto payment preferences: the radio group with its crossover and other options, and
 * the save and cancel buttons.
 */
public abstract class AutoPaymentBinding extends ViewDataBinding {
	public final RadioGroup radioGroup;
	public final RadioButton crossoverRadio;
	public final RadioButton otherRadio;
	public final Button saveButton;
	public final Button cancelButton;
	/**
	 * The choice the save reads: checked means opted in to auto-payment (the crossover option).
	 */
	public final android.widget.CompoundButton toggle;

	public AutoPaymentBinding(Object bindingComponent, View root, RadioGroup radioGroup,
			RadioButton crossoverRadio, RadioButton otherRadio, Button saveButton,
			Button cancelButton) {
		super(bindingComponent, root, 0);
		this.radioGroup = radioGroup;
		this.crossoverRadio = crossoverRadio;
		this.otherRadio = otherRadio;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.toggle = crossoverRadio;
	}

	public static AutoPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_payment,
				root, attachToRoot, null);
	}
}
