/*
 * Holds the views of the add or edit beneficiary form, passed in already found, plus an untyped
 * view model. The constructor stores each view as given and registers no observed fields, so the
 * view model is not watched for changes. Setting it through setViewModel is what schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the add/edit beneficiary form: the toolbar, the scroll view, each field with its layout or
 * row, the error message and the add and save buttons.
 */
public abstract class AddBeneficiaryBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the view model and then requests a rebind. Writing the public field directly skips
	 * the request, so the views are not rebound until something else triggers a pass. A null
	 * argument is stored as is.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	/**
	 * Every view field is final and set only by the constructor, so the views cannot be swapped
	 * later, and a null argument stays null.
	 */
	public final Toolbar toolbar;
	public final ScrollView scrollView;
	public final Button dependentsButton;
	public final LinearLayout firstNameLayout;
	public final EditText firstNameField;
	public final LinearLayout lastNameLayout;
	public final EditText lastNameField;
	public final LinearLayout relationshipLayout;
	public final com.zenrador.fismobile.view.common.ArrowedContainerView relationshipContainer;
	public final TextView relationshipView;
	public final LinearLayout birthDateLayout;
	public final app.views.RequiredRowView birthDateRow;
	public final TextView birthDateText;
	public final TextView birthDateEdit;
	public final LinearLayout ssnLayout;
	public final app.views.RequiredRowView ssnRow;
	public final EditText ssnField;
	public final Button ssnButton;
	public final LinearLayout addressLayout;
	public final EditText address1Field;
	public final EditText address2Field;
	public final LinearLayout cityLayout;
	public final EditText cityField;
	public final LinearLayout stateLayout;
	public final LinearLayout zipLayout;
	public final EditText zipField;
	public final TextView forgotPasswordMessage;
	public final Button addButton;
	public final Button saveButton;

	/**
	 * Callers must pass the twenty-nine views in this parameter order. Many neighbouring
	 * parameters share a type, so a swap still compiles but puts a view in the wrong field.
	 */
	public AddBeneficiaryBinding(Object bindingComponent, View root, Toolbar toolbar, ScrollView scrollView,
			Button dependentsButton, LinearLayout firstNameLayout, EditText firstNameField,
			LinearLayout lastNameLayout, EditText lastNameField, LinearLayout relationshipLayout,
			com.zenrador.fismobile.view.common.ArrowedContainerView relationshipContainer, TextView relationshipView, LinearLayout birthDateLayout,
			app.views.RequiredRowView birthDateRow, TextView birthDateText, TextView birthDateEdit, LinearLayout ssnLayout,
			app.views.RequiredRowView ssnRow, EditText ssnField, Button ssnButton, LinearLayout addressLayout,
			EditText address1Field, EditText address2Field, LinearLayout cityLayout, EditText cityField,
			LinearLayout stateLayout, LinearLayout zipLayout, EditText zipField,
			TextView forgotPasswordMessage, Button addButton, Button saveButton) {
		// The 0 registers no local observed fields, so no object's changes mark this binding
		// dirty.
		super(bindingComponent, root, 0);
		this.toolbar = toolbar;
		this.scrollView = scrollView;
		this.dependentsButton = dependentsButton;
		this.firstNameLayout = firstNameLayout;
		this.firstNameField = firstNameField;
		this.lastNameLayout = lastNameLayout;
		this.lastNameField = lastNameField;
		this.relationshipLayout = relationshipLayout;
		this.relationshipContainer = relationshipContainer;
		this.relationshipView = relationshipView;
		this.birthDateLayout = birthDateLayout;
		this.birthDateRow = birthDateRow;
		this.birthDateText = birthDateText;
		this.birthDateEdit = birthDateEdit;
		this.ssnLayout = ssnLayout;
		this.ssnRow = ssnRow;
		this.ssnField = ssnField;
		this.ssnButton = ssnButton;
		this.addressLayout = addressLayout;
		this.address1Field = address1Field;
		this.address2Field = address2Field;
		this.cityLayout = cityLayout;
		this.cityField = cityField;
		this.stateLayout = stateLayout;
		this.zipLayout = zipLayout;
		this.zipField = zipField;
		this.forgotPasswordMessage = forgotPasswordMessage;
		this.addButton = addButton;
		this.saveButton = saveButton;
	}
}
