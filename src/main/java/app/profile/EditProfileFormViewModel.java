/*
 * Holds the inputs of the profile editor. Each text input is a ValidatedField with its own rule
 * list; plain fields hold the two state indexes, the shipping-differs flag and the reimbursement
 * method. The error methods and EmailErrorObservable turn rule results into one string resource
 * per field. They pick the first failing rule in a fixed order and return R.string.empty when
 * every rule passes. EmailErrorObservable depends on email's value holder, so it recomputes
 * whenever the email changes.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.common.EmailAddressValidator;
import app.common.ValidatedField;
import app.common.ValidationRule;
import app.common.ValidationRules;

/** Observable form keeping all profile inputs and the states assigned to them. */
public final class EditProfileFormViewModel extends BaseObservable {
  /**
   * The custom rule is tagged EMAIL, the tag EmailErrorObservable later asks createRule for.
   */
  public final ValidatedField<String> email =
      new ValidatedField<>(
          new ArrayList<>(
              Arrays.asList(
                  ValidationRules.getNotBlankRule(),
                  new ValidationRule("EMAIL", EmailAddressValidator.instance))),
          null);

  // ATTENTION: email error precedence
  // 1) notBlank,
  // 2) emailPattern
  public final EmailErrorObservable emailError = new EmailErrorObservable(email.valueHolder);

  public final ValidatedField<String> phone =
      new ValidatedField<>(
          new ArrayList<>(Arrays.asList(ValidationRules.getPhoneRule())), null);

  /**
   * Mobile number gets the same single phone rule as phone, so it carries no not-blank check.
   */
  public final ValidatedField<String> mobileNumber =
      new ValidatedField<>(
          new ArrayList<>(Arrays.asList(ValidationRules.getPhoneRule())), null);

  public final ValidatedField<String> addressLine1 =
      ValidationRules.createNotBlankAndSymbolsForm();
  public final ValidatedField<String> addressLine2 = ValidationRules.createSymbolsForm();
  public final ValidatedField<String> city = ValidationRules.createNotBlankAndSymbolsForm();

  public final ValidatedField<String> zip =
      new ValidatedField<>(
          new ArrayList<>(
              Arrays.asList(ValidationRules.getNotBlankRule(), ValidationRules.getZipRule())),
          null);

  /**
   * Plain int; DependentProfileViewModel sets it from indexOfStateCode and then notifies id 75.
   */
  public int billingStateIndex;

  /**
   * Gates only the required-line check in shippingAddressErrorRes; the symbol check there runs
   * either way.
   */
  public boolean shippingAddressDifferent;

  public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;

  public final ValidatedField<String> shippingAddressLine1 =
      ValidationRules.createNotBlankAndSymbolsForm();
  public final ValidatedField<String> shippingAddressLine2 = ValidationRules.createSymbolsForm();
  public final ValidatedField<String> shippingCity =
      ValidationRules.createNotBlankAndSymbolsForm();

  public final ValidatedField<String> shippingZip =
      new ValidatedField<>(
          new ArrayList<>(
              Arrays.asList(ValidationRules.getNotBlankRule(), ValidationRules.getZipRule())),
          null);

  public int shippingStateIndex;

  public final int addressErrorRes() {
    if (!addressLine1.createRule("NOT_BLANK").get()) {
      return R.string.dependent_editor_error_address_required;
    } else if (!addressLine1.createRule("ALLOWED_SYMBOLS_TAG").get()
        || !addressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
      return R.string.dependent_editor_error_address_invalid_digits;
    } else {
      return R.string.empty;
    }
  }

  public final int shippingAddressErrorRes() {
    if (shippingAddressDifferent
        && !shippingAddressLine1.createRule("NOT_BLANK").get()) {
      return R.string.dependent_editor_error_shipping_address_required;
    } else if (!shippingAddressLine1.createRule("ALLOWED_SYMBOLS_TAG").get()
        || !shippingAddressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
      return R.string.dependent_editor_error_shipping_invalid_digits;
    } else {
      return R.string.empty;
    }
  }

  public final int zipErrorRes() {
    // A blank zip reports the empty error before the zip rule runs, so "" gets zip_empty and never
    // zip_5_char.
    if (!zip.createRule("NOT_BLANK").get()) {
      return R.string.dependent_editor_error_zip_empty;
    } else if (!zip.createRule("ZIP").get()) {
      return R.string.dependent_editor_error_zip_5_char;
    } else {
      return R.string.empty;
    }
  }

  /** Same as {@link #addressErrorRes()}, under the getter name bindings read. */
  public final int getAddressErrorRes() {
    return addressErrorRes();
  }

  /** Same as {@link #shippingAddressErrorRes()}, under the getter name bindings read. */
  public final int getShippingAddressErrorRes() {
    return shippingAddressErrorRes();
  }

  /** Same as {@link #zipErrorRes()}, under the getter name bindings read. */
  public final int getZipErrorRes() {
    return zipErrorRes();
  }

  public EditProfileFormViewModel() {}

  /** String resource of the current email error. */
  public final class EmailErrorObservable extends ObservableField<Integer> {
    EmailErrorObservable(Observable... dependencies) {
      super(dependencies);
    }

    @Override
    public final Integer get() {
      // Blank gives the required message, a non-blank value failing EMAIL gives the invalid one,
      // and anything else gives R.string.empty.
      if (!email.createRule("NOT_BLANK").get()) {
        return R.string.edit_profile_validation_email_required;
      } else if (!email.createRule("EMAIL").get()) {
        return R.string.edit_profile_validation_email_invalid;
      } else {
        return R.string.empty;
      }
    }
  }
}
