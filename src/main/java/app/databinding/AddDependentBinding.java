/*
 * Gives the add-dependent form's code a direct handle to each of its input fields and picker
 * buttons, and holds the dependent editor view model bound to the form. The constructor receives
 * every view already found in the inflated layout and stores each in a final field, so the views
 * are fixed for the binding's life while the view model can be swapped through setViewModel. The
 * binding pass itself (executeBindings) is left to a concrete subclass, since this class does not
 * implement it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the add dependent form: the name, SSN, gender, relationship, birth date, phone, home and
 * shipping address fields and their picker buttons.
 */
public abstract class AddDependentBinding extends ViewDataBinding {
	/** The screen's view model (the dependent editor). */
	public app.profile.DependentEditorViewModel viewModel;

	/**
	 * Stores the new view model and only schedules a rebind through requestRebind, so the views
	 * pick up the change on the next binding pass rather than inside this call; null is stored
	 * like any other value.
	 */
	public void setViewModel(app.profile.DependentEditorViewModel viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	/**
	 * The home group (address through zipButton) and the shipping group (shippingAddress through
	 * shippingZip) are separate views, so both addresses must be read from their own fields.
	 */
	public final EditText firstName;
	public final EditText initial;
	public final EditText lastName;
	public final EditText ssn;
	public final EditText genderField;
	public final Button genderButton;
	public final EditText relationshipId;
	public final Button relationshipButton;
	public final LinearLayout dobRow;
	public final EditText birthDateField;
	public final EditText birthDate;
	public final TextView birthDateEdit;
	public final Button birthDateButton;
	public final EditText phone;
	public final EditText address;
	public final EditText addressLine2;
	public final EditText city;
	public final EditText stateOfResidency;
	public final Button stateButton;
	public final EditText zip;
	public final Button zipButton;
	public final EditText shippingAddress;
	public final EditText shippingAddressLine2;
	public final EditText shippingCity;
	public final EditText stateOfShipping;
	public final Button shippingButton;
	public final EditText shippingZip;

	/**
	 * A subclass must pass the views in exactly this order: neighbouring parameters often share a
	 * type (birthDateField and birthDate are both EditText), so a swapped pair still compiles but
	 * binds the wrong view.
	 */
	public AddDependentBinding(Object bindingComponent, View root, EditText firstName, EditText initial,
			EditText lastName, EditText ssn, EditText genderField, Button genderButton,
			EditText relationshipId, Button relationshipButton, LinearLayout dobRow, EditText birthDateField,
			EditText birthDate, TextView birthDateEdit, Button birthDateButton, EditText phone,
			EditText address, EditText addressLine2, EditText city, EditText stateOfResidency,
			Button stateButton, EditText zip, Button zipButton, EditText shippingAddress,
			EditText shippingAddressLine2, EditText shippingCity, EditText stateOfShipping,
			Button shippingButton, EditText shippingZip) {
		// Zero tells ViewDataBinding this base class watches no observable local fields.
		super(bindingComponent, root, 0);
		this.firstName = firstName;
		this.initial = initial;
		this.lastName = lastName;
		this.ssn = ssn;
		this.genderField = genderField;
		this.genderButton = genderButton;
		this.relationshipId = relationshipId;
		this.relationshipButton = relationshipButton;
		this.dobRow = dobRow;
		this.birthDateField = birthDateField;
		this.birthDate = birthDate;
		this.birthDateEdit = birthDateEdit;
		this.birthDateButton = birthDateButton;
		this.phone = phone;
		this.address = address;
		this.addressLine2 = addressLine2;
		this.city = city;
		this.stateOfResidency = stateOfResidency;
		this.stateButton = stateButton;
		this.zip = zip;
		this.zipButton = zipButton;
		this.shippingAddress = shippingAddress;
		this.shippingAddressLine2 = shippingAddressLine2;
		this.shippingCity = shippingCity;
		this.stateOfShipping = stateOfShipping;
		this.shippingButton = shippingButton;
		this.shippingZip = shippingZip;
	}
}
