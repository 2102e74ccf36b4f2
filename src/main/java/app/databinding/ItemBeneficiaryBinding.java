/*
 * Holds the views of one beneficiary row: the name, edit button, percentage layout and input, a
 * second input, the amount row, the error text and the divider. No variables are bound, and the
 * constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one beneficiary row: the name, the edit button, the percentage input and its layout, the
 * amount row, the error message and the divider.
 */
public abstract class ItemBeneficiaryBinding extends ViewDataBinding {
	public final TextView nameText;
	public final Button editButton;
	public final LinearLayout percentLayout;
	public final EditText percentInput;
	public final EditText input;
	public final com.zenrador.fismobile.view.common.DetailsRow rowAmount;
	public final TextView beneficiariesErrorMessage;
	public final View divider;

	public ItemBeneficiaryBinding(Object bindingComponent, View root, TextView nameText, Button editButton,
			LinearLayout percentLayout, EditText percentInput, EditText input, com.zenrador.fismobile.view.common.DetailsRow rowAmount,
			TextView beneficiariesErrorMessage, View divider) {
		// Zero local fields are observed, so nothing in this row triggers a rebind on its own.
		super(bindingComponent, root, 0);
		this.nameText = nameText;
		this.editButton = editButton;
		this.percentLayout = percentLayout;
		this.percentInput = percentInput;
		this.input = input;
		this.rowAmount = rowAmount;
		this.beneficiariesErrorMessage = beneficiariesErrorMessage;
		this.divider = divider;
	}
}
