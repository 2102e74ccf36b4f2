/*
 * Declares the typed binding for the profile edit form. It inflates fragment_edit_profile and
 * keeps each contact, billing and shipping input with its row and state spinner, plus a
 * DependentProfileViewModel. The constructor stores every view it is handed, then copies the
 * inputs and the reimbursement method row into alias fields, so form code can use either name for
 * the same view object. A model reaches the binding through setVariable or setViewModel, whose
 * body a subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.DependentProfileViewModel;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Holds the views of fragment_edit_profile: the contact rows (email, phone, mobile number), the
 * billing and shipping address inputs with their rows and state spinners, the reimbursement method
 * row and the save button, and the DependentProfileViewModel kept in viewModel. Subclasses
 * implement setViewModel.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
	/**
	 * Nothing in this class assigns this field, so it stays null until a subclass's setViewModel
	 * stores a model.
	 */
	public DependentProfileViewModel viewModel;
	public final LinearLayout addressWrapper;
	public final Button buttonSave;
	public final EditProfileInputRow cityRow;
	public final AutoSizeFontEditText mobileNumberInput;
	public final AutoSizeFontEditText phoneInput;
	public final AutoSizeFontEditText addressLine1Input;
	public final AutoSizeFontEditText addressLine2Input;
	public final AutoSizeFontEditText cityInput;
	public final AutoSizeFontEditText emailInput;
	public final AutoSizeFontEditText shippingAddressLine1Input;
	/**
	 * Unlike the other inputs this one is a plain EditText, so its alias shippingAddressLine2 has
	 * that type too.
	 */
	public final EditText shippingAddressLine2Input;
	public final AutoSizeFontEditText shippingCityInput;
	public final AutoSizeFontEditText shippingZipInput;
	public final AutoSizeFontEditText zipInput;
	public final HorizontalLabeledContainerView emailRow;
	public final HorizontalLabeledContainerView mobileNumberRow;
	public final HorizontalLabeledContainerView phoneRow;
	public final ArrowedContainerView profileReimbursementMethod;
	public final HorizontalLabeledContainerView profileReimbursementMethodContainer;
	public final ScrollView scrollView;
	public final LinearLayout shippingAddressWrapper;
	public final EditProfileInputRow shippingCityRow;
	/**
	 * Separate spinners serve billing and shipping, so each address keeps its own state selection.
	 */
	public final AppCompatSpinner shippingStateSpinner;
	public final EditProfileInputRow shippingStateRow;
	public final EditProfileInputRow shippingZipRow;
	public final AppCompatSpinner stateSpinner;
	public final EditProfileInputRow stateRow;
	public final EditProfileInputRow zipRow;
	/** The same inputs under the names the form code uses. */
	public final AutoSizeFontEditText email;
	public final AutoSizeFontEditText phone;
	public final AutoSizeFontEditText mobilePhone;
	public final AutoSizeFontEditText addressLine1;
	public final AutoSizeFontEditText addressLine2;
	public final AutoSizeFontEditText city;
	public final AutoSizeFontEditText zip;
	public final AutoSizeFontEditText shippingAddressLine1;
	public final EditText shippingAddressLine2;
	public final AutoSizeFontEditText shippingCity;
	public final AutoSizeFontEditText shippingZip;
	/** The direct-deposit (reimbursement method) row and the section holding it. */
	public final ArrowedContainerView directDepositContainer;
	public final HorizontalLabeledContainerView directDepositSection;
	/** The layout's back button (R.id.back_button), or null when the layout has none. */
	public final View backButton;

	/**
	 * Each argument is stored as given, with no null checks, so a missing view only shows up when
	 * a caller uses its field.
	 */
	public EditProfileBinding(Object bindingComponent, View root, LinearLayout addressWrapper, Button buttonSave,
			EditProfileInputRow cityRow, AutoSizeFontEditText mobileNumberInput, AutoSizeFontEditText phoneInput,
			AutoSizeFontEditText addressLine1Input, AutoSizeFontEditText addressLine2Input,
			AutoSizeFontEditText cityInput, AutoSizeFontEditText emailInput,
			AutoSizeFontEditText shippingAddressLine1Input, EditText shippingAddressLine2Input,
			AutoSizeFontEditText shippingCityInput, AutoSizeFontEditText shippingZipInput,
			AutoSizeFontEditText zipInput, HorizontalLabeledContainerView emailRow,
			HorizontalLabeledContainerView mobileNumberRow, HorizontalLabeledContainerView phoneRow,
			ArrowedContainerView profileReimbursementMethod,
			HorizontalLabeledContainerView profileReimbursementMethodContainer, ScrollView scrollView,
			LinearLayout shippingAddressWrapper, EditProfileInputRow shippingCityRow,
			AppCompatSpinner shippingStateSpinner, EditProfileInputRow shippingStateRow,
			EditProfileInputRow shippingZipRow, AppCompatSpinner stateSpinner, EditProfileInputRow stateRow,
			EditProfileInputRow zipRow) {
		// Passes 25 as the local field count, the number of observable slots the library reserves
		// for this binding.
		super(bindingComponent, root, 25);
		this.addressWrapper = addressWrapper;
		this.buttonSave = buttonSave;
		this.cityRow = cityRow;
		this.mobileNumberInput = mobileNumberInput;
		this.phoneInput = phoneInput;
		this.addressLine1Input = addressLine1Input;
		this.addressLine2Input = addressLine2Input;
		this.cityInput = cityInput;
		this.emailInput = emailInput;
		this.shippingAddressLine1Input = shippingAddressLine1Input;
		this.shippingAddressLine2Input = shippingAddressLine2Input;
		this.shippingCityInput = shippingCityInput;
		this.shippingZipInput = shippingZipInput;
		this.zipInput = zipInput;
		this.emailRow = emailRow;
		this.mobileNumberRow = mobileNumberRow;
		this.phoneRow = phoneRow;
		this.profileReimbursementMethod = profileReimbursementMethod;
		this.profileReimbursementMethodContainer = profileReimbursementMethodContainer;
		this.scrollView = scrollView;
		this.shippingAddressWrapper = shippingAddressWrapper;
		this.shippingCityRow = shippingCityRow;
		this.shippingStateSpinner = shippingStateSpinner;
		this.shippingStateRow = shippingStateRow;
		this.shippingZipRow = shippingZipRow;
		this.stateSpinner = stateSpinner;
		this.stateRow = stateRow;
		this.zipRow = zipRow;
		// The aliases hold the same view objects as the fields above, so a change made through
		// either name affects the one view.
		this.email = emailInput;
		this.phone = phoneInput;
		this.mobilePhone = mobileNumberInput;
		this.addressLine1 = addressLine1Input;
		this.addressLine2 = addressLine2Input;
		this.city = cityInput;
		this.zip = zipInput;
		this.shippingAddressLine1 = shippingAddressLine1Input;
		this.shippingAddressLine2 = shippingAddressLine2Input;
		this.shippingCity = shippingCityInput;
		this.shippingZip = shippingZipInput;
		// The direct-deposit names point at the reimbursement method row and its container, not at
		// separate views.
		this.directDepositContainer = profileReimbursementMethod;
		this.directDepositSection = profileReimbursementMethodContainer;
		// This is the only view found by searching the tree here rather than being passed in.
		// findViewById searches the root and all of its descendants.
		this.backButton = root.findViewById(R.id.back_button);
	}

	/**
	 * setVariable routes the viewModel id here, so a subclass decides how the model is stored and
	 * when a rebind is requested.
	 */
	public abstract void setViewModel(DependentProfileViewModel viewModel);

	public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// A null binding component makes DataBindingUtil use its default component. When
		// attachToRoot is true, the inflated view is added to root.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot, null);
	}

	/** Sets the view model for variable id 52 (viewModel). */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// If id 52 carries anything other than a DependentProfileViewModel, the cast throws
		// ClassCastException. A null value passes the cast and is handed on as null.
		if (variableId == 52) {
			setViewModel((DependentProfileViewModel) variable);
			return true;
		}
		// Returning false tells the caller that the id is not a variable of this layout.
		return false;
	}
}
