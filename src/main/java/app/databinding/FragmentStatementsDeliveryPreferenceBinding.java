/*
 * Declares the delivery preference sheet's views as final public fields and leaves their lookup to
 * a subclass. The constructor only stores the views it is handed, in the order a subclass pulls
 * them from its mapped array, and passes zero observable slots to ViewDataBinding. The static
 * inflate goes through DataBindingUtil with the tax forms/statements delivery preference layout,
 * the same layout the concrete subclass inflates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the delivery preference sheet shared by tax forms and statements: the current method text,
 * the delivery option buttons, the details text and the action buttons.
 */
public abstract class FragmentStatementsDeliveryPreferenceBinding extends ViewDataBinding {
	public final ImageView closeButton;
	public final TextView subtitleText;
	public final TextView currentMethodText;
	public final TextView currentDeliveryText;
	public final LinearLayout electronicOnlyOption;
	public final Button electronicButton;
	public final Button paperButton;
	public final Button electronicOnlyButton;
	public final Button electronicPaperButton;
	public final TextView detailsText;
	public final LinearLayout buttonsLayout;
	public final LinearLayout actionLayout;
	public final Button cancelButton;
	public final Button confirmButton;

	/**
	 * bindingComponent is typed Object because ViewDataBinding's constructor accepts Object; the
	 * concrete subclass passes its DataBindingComponent through.
	 */
	public FragmentStatementsDeliveryPreferenceBinding(Object bindingComponent, View root,
			ImageView closeButton, TextView subtitleText, TextView currentMethodText,
			TextView currentDeliveryText, LinearLayout electronicOnlyOption, Button electronicButton,
			Button paperButton, Button electronicOnlyButton, Button electronicPaperButton,
			TextView detailsText, LinearLayout buttonsLayout, LinearLayout actionLayout, Button cancelButton,
			Button confirmButton) {
		// Zero local field slots: the sheet registers no observables.
		super(bindingComponent, root, 0);
		this.closeButton = closeButton;
		this.subtitleText = subtitleText;
		this.currentMethodText = currentMethodText;
		this.currentDeliveryText = currentDeliveryText;
		this.electronicOnlyOption = electronicOnlyOption;
		this.electronicButton = electronicButton;
		this.paperButton = paperButton;
		this.electronicOnlyButton = electronicOnlyButton;
		this.electronicPaperButton = electronicPaperButton;
		this.detailsText = detailsText;
		this.buttonsLayout = buttonsLayout;
		this.actionLayout = actionLayout;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
	}

	/**
	 * No parent and no attach, so the returned root is detached and the caller adds it to a
	 * container; no binding component is passed.
	 */
	public static FragmentStatementsDeliveryPreferenceBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_tax_forms_statements_delivery_preference, null, false, null);
	}
}
