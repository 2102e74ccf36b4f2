/*
 * Backs an editor for a dependent's details. DependentForm holds the inputs: each text input is a
 * ValidatedField built from a list of validators, while relationship, birth date, gender and the
 * two state strings are plain fields. A property-change callback registered on the form in the
 * constructor recalculates the shared ButtonState through updateButtonState and removes entries
 * from activeErrors as required values arrive. The button is enabled only when isIdentityComplete
 * holds and, if shipping is required, a shipping state is chosen. The form's error getters turn
 * validator results into string resource ids, falling back to R.string.empty when a field passes.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import app.common.AlwaysTrueStringLambda;
import app.common.ConsumableLiveData;
import app.common.ObservableLiveData;
import app.common.TextFieldValidator;
import app.common.ValidatedField;
import app.common.ValidationRules;
import app.config.ParticipantFlag;
import app.viewmodel.LiveEvent;
import kotlin.text.Regex;

public final class DependentEditorViewModel extends app.viewmodel.KoinAndroidViewModel {
    @org.jetbrains.annotations.NotNull()
    public final app.provider.DependentsProvider dependents;
    @org.jetbrains.annotations.NotNull()
    public final app.provider.EmployeeProvider employeeService;
    @org.jetbrains.annotations.NotNull()
    public final app.provider.CardsProvider cardsProvider;
    @org.jetbrains.annotations.NotNull()
    public final app.service.Participant participant;
    @org.jetbrains.annotations.NotNull()
    public final app.common.ObservableLiveData<app.profile.DependentEditorViewModel.ButtonState> buttonState;
    @org.jetbrains.annotations.NotNull()
    public final app.common.ConsumableLiveData<java.util.List<app.profile.DependentError>> errors;
    @org.jetbrains.annotations.NotNull()
    public final app.viewmodel.LiveEvent<java.lang.String> heading;
    /**
     * Errors currently shown; the form callback removes an entry once its value is present, and
     * adds BIRTH_DATE_EMPTY when the birth date is cleared.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<app.profile.DependentError> activeErrors;
    @org.jetbrains.annotations.Nullable()
    public kotlin.jvm.functions.Function0<kotlin.Unit> onSave;
    @org.jetbrains.annotations.NotNull()
    public final app.profile.DependentEditorViewModel.DependentForm form;
    @org.jetbrains.annotations.Nullable()
    public com.zenrador.fismobile.repository.model.profile.ProfileUser profile;
    
    public DependentEditorViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application app, @org.jetbrains.annotations.NotNull()
    app.provider.DependentsProvider dependentsProvider, @org.jetbrains.annotations.NotNull()
    app.provider.EmployeeProvider employeeService, @org.jetbrains.annotations.NotNull()
    app.provider.CardsProvider cardsProvider, @org.jetbrains.annotations.NotNull()
    app.service.Participant participant) {
        super(app);
        dependents = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        // ButtonState starts with enabled set to true, so the button is on until the first
        // updateButtonState call recomputes it.
        buttonState = new ObservableLiveData<>(new ButtonState());
        errors = new ConsumableLiveData<>();
        heading = new LiveEvent<>(newLiveState());
        activeErrors = new ObservableArrayList<>();
        // The form reads requireDobSsn from the participant here, once, so later changes to the
        // participant's flags do not reach this form.
        form = new DependentForm(participant);
        // The branches for ids 12, 18, 74 and 71 recompute the button only when their value is
        // present, so clearing one of those values leaves the button as it was until another
        // change arrives. The branch for id 70 recomputes on every change.
        form.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only DependentForm senders are handled; the branches below read through the
                // captured form field, not through the sender.
                if (!(sender instanceof DependentForm)) {
                    return;
                }
                // propertyId values are the generated data-binding ids of the form's properties
                if (propertyId == 12) {
                    if (form.relationship != null) {
                        updateButtonState();
                        // ObservableArrayList.remove(Object) drops only the first match, so the
                        // loop repeats until no copy of the error is left.
                        while (activeErrors.contains(DependentError.RELATIONSHIP_EMPTY)) {
                            activeErrors.remove(DependentError.RELATIONSHIP_EMPTY);
                        }
                    }
                } else if (propertyId == 18) {
                    if (form.birthDate != null) {
                        updateButtonState();
                        while (activeErrors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                            activeErrors.remove(DependentError.BIRTH_DATE_EMPTY);
                        }
                    } else if (!activeErrors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                        activeErrors.add(DependentError.BIRTH_DATE_EMPTY);
                    }
                } else if (propertyId == 74) {
                    // An empty state string counts as missing, as it does in isIdentityComplete,
                    // so neither the button nor the error list changes for it.
                    if (form.state.length() > 0) {
                        updateButtonState();
                        while (activeErrors.contains(DependentError.STATE_EMPTY)) {
                            activeErrors.remove(DependentError.STATE_EMPTY);
                        }
                    }
                } else if (propertyId == 70) {
                    // Recomputes on every change of this property whatever its value, and touches
                    // no error entry.
                    updateButtonState();
                } else if (propertyId == 71) {
                    // Same rule as the state branch, applied to shippingState and
                    // SHIPPING_STATE_EMPTY.
                    if (form.shippingState.length() > 0) {
                        updateButtonState();
                        while (activeErrors.contains(DependentError.SHIPPING_STATE_EMPTY)) {
                            activeErrors.remove(DependentError.SHIPPING_STATE_EMPTY);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Returns the input trimmed and stripped of every character outside ASCII letters and digits,
     * or the empty string for null; for example " 123-45 6789 " becomes "123456789" and
     * "Ann-Marie" becomes "AnnMarie". The pattern is compiled anew on each call.
     */
    @org.jetbrains.annotations.NotNull()
    public static java.lang.String stripNonAlphanumeric(@org.jetbrains.annotations.Nullable()
    java.lang.String value) {
        if (value == null) {
            return "";
        }
        return Pattern.compile("[^A-Za-z0-9]").matcher(value.trim()).replaceAll("");
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.profile.DependentEditorViewModel.DependentForm getForm() {
        return form;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.common.ObservableLiveData<app.profile.DependentEditorViewModel.ButtonState> getButtonState() {
        return buttonState;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<app.profile.DependentError> getActiveErrors() {
        return activeErrors;
    }
    
    /**
     * With shippingRequired set, enabled needs isIdentityComplete plus a non-empty shippingState;
     * otherwise isIdentityComplete alone decides it. For example, with shipping required, state
     * "TX", a relationship chosen, no birth date required and shippingState "", the result is
     * false.
     */
    public final void updateButtonState() {
        ButtonState state = buttonState.getValue();
        // If the live data holds no value, nothing is changed or signalled.
        if (state != null) {
            boolean enabled = false;
            if (form.shippingRequired) {
                if (form.isIdentityComplete()) {
                    java.lang.String shippingState = form.shippingState;
                    if (shippingState != null && shippingState.length() != 0) {
                        enabled = true;
                    }
                }
            } else {
                enabled = form.isIdentityComplete();
            }
            state.enabled = enabled;
            // Assigning the field does not notify observers by itself; this call signals the
            // change under binding id 54.
            state.notifyPropertyChanged(54);
        }
    }
    
    /**
     * Observable holder for the editor's inputs. The validators on its text fields carry tags that
     * the error getters query by name. requireDobSsn decides both which validators the SSN gets
     * and which checks isFormValid and isIdentityComplete apply.
     */
    public static final class DependentForm extends androidx.databinding.BaseObservable {
        /**
         * When true, the SSN gets a notBlank rule and counts in isFormValid, and the birth date
         * becomes part of isIdentityComplete.
         */
        public final boolean requireDobSsn;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> firstName;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> initial;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> lastName;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> ssn;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> phone;
        @org.jetbrains.annotations.Nullable()
        public com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum relationship;
        @org.jetbrains.annotations.Nullable()
        public java.util.Date birthDate;
        @org.jetbrains.annotations.NotNull()
        public com.zenrador.fismobile.repository.model.profile.GenderEnum gender;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> address;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> addressLine2;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> city;
        @org.jetbrains.annotations.Nullable()
        public java.lang.String state;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> zip;
        /**
         * Starts false; when set, the shipping state joins the button rule and the shipping error
         * getters report blank required fields.
         */
        public boolean shippingRequired;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> shippingAddress;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> shippingCity;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> shippingAddressLine2;
        @org.jetbrains.annotations.Nullable()
        public java.lang.String shippingState;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> shippingZip;
        public boolean isSameAsParticipant;
        
        public DependentForm(@org.jetbrains.annotations.NotNull()
        app.service.Participant participant) {
            super();
            requireDobSsn = participant.hasFlag(ParticipantFlag.RequireDependentDOBSSN);
            firstName = ValidationRules.requiredTextField();
            initial = ValidationRules.optionalTextField();
            lastName = ValidationRules.requiredTextField();
            // The SSN always gets the nine-digit pattern check tagged "SSN" with its display mask;
            // the notBlank rule is added after it only when requireDobSsn is true.
            ArrayList ssnValidators = new ArrayList<>();
            // nine digits, shown as "### ## ####"
            ssnValidators.add(new TextFieldValidator("SSN", Collections.singletonList("[000] [00] [0000]"),
                    new Regex("\\d{9}"), AlwaysTrueStringLambda.INSTANCE));
            if (requireDobSsn) {
                ssnValidators.add(ValidationRules.notBlank());
            }
            ssn = new ValidatedField<>(ssnValidators, null);
            ArrayList phoneValidators = new ArrayList<>();
            phoneValidators.add(ValidationRules.phone());
            phone = new ValidatedField<>(phoneValidators, null);
            gender = GenderEnum.UNSPECIFIED;
            address = ValidationRules.requiredTextField();
            addressLine2 = ValidationRules.optionalTextField();
            city = ValidationRules.requiredTextField();
            // state and shippingState start as empty strings, which isIdentityComplete and
            // updateButtonState treat the same as null.
            state = "";
            // The zip runs notBlank before the zip rule, and getZipErrorRes checks them in the
            // same order, so an empty zip reports the empty message rather than the five-character
            // one.
            ArrayList zipValidators = new ArrayList<>();
            zipValidators.add(ValidationRules.notBlank());
            zipValidators.add(ValidationRules.zip());
            zip = new ValidatedField<>(zipValidators, null);
            shippingAddress = ValidationRules.requiredTextField();
            shippingAddressLine2 = ValidationRules.optionalTextField();
            shippingCity = ValidationRules.requiredTextField();
            shippingState = "";
            // The shipping zip always has notBlank, even when shipping is not required;
            // getShippingZipErrorRes reports the blank case only when shippingRequired is set.
            ArrayList shippingZipValidators = new ArrayList<>();
            shippingZipValidators.add(ValidationRules.notBlank());
            shippingZipValidators.add(ValidationRules.zip());
            shippingZip = new ValidatedField<>(shippingZipValidators, null);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getFirstName() {
            return firstName;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getInitial() {
            return initial;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getLastName() {
            return lastName;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum getRelationship() {
            return relationship;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getSsn() {
            return ssn;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getPhone() {
            return phone;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.zenrador.fismobile.repository.model.profile.GenderEnum getGender() {
            return gender;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getAddress() {
            return address;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getAddressLine2() {
            return addressLine2;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getCity() {
            return city;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.String getState() {
            return state;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getZip() {
            return zip;
        }
        
        public final boolean isShippingRequired() {
            return shippingRequired;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getShippingAddress() {
            return shippingAddress;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getShippingCity() {
            return shippingCity;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getShippingAddressLine2() {
            return shippingAddressLine2;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.String getShippingState() {
            return shippingState;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.String> getShippingZip() {
            return shippingZip;
        }
        
        public final boolean isSameAsParticipant() {
            return isSameAsParticipant;
        }
        
        public final boolean isFormValid() {
            return requireDobSsn
                    ? firstName.isValid() && lastName.isValid() && ssn.isValid() && city.isValid() && zip.isValid()
                            && address.isValid()
                    : firstName.isValid() && lastName.isValid() && city.isValid() && zip.isValid() && address.isValid();
        }
        
        /**
         * Covers the choices the text validators do not. A non-empty state and a relationship are
         * always needed, plus a birth date when requireDobSsn is set; gender is not checked.
         */
        public final boolean isIdentityComplete() {
            if (requireDobSsn) {
                if (state == null || state.length() == 0 || relationship == null || birthDate == null) {
                    return false;
                }
            } else {
                if (state == null || state.length() == 0 || relationship == null) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Each error getter here checks the blank rule before the allowed-symbols rule, so a blank
         * first name shows the required message even if the symbol check also fails; passing both
         * gives R.string.empty.
         */
        @androidx.annotation.StringRes()
        public final int getFirstNameErrorRes() {
            return !firstName.getValidity("NOT_BLANK").get() ? R.string.dependent_editor_error_fn_required
                    : !firstName.getValidity("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_fn_invalid_digits
                    : R.string.empty;
        }
        
        @androidx.annotation.StringRes()
        public final int getInitialErrorRes() {
            return !initial.getValidity("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_initial_invalid_digits
                    : R.string.empty;
        }
        
        @androidx.annotation.StringRes()
        public final int getLastNameErrorRes() {
            return !lastName.getValidity("NOT_BLANK").get() ? R.string.dependent_editor_error_ln_required
                    : !lastName.getValidity("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_ln_invalid_digits
                    : R.string.empty;
        }
        
        @androidx.annotation.StringRes()
        public final int getCityErrorRes() {
            return !city.getValidity("NOT_BLANK").get() ? R.string.dependent_editor_error_city_required
                    : !city.getValidity("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_city_invalid_digits
                    : R.string.empty;
        }
        
        /**
         * The address error combines two fields: once the address is non-blank, a symbol failure
         * in either the address or addressLine2 gives the invalid message. addressLine2 is never
         * checked for blankness.
         */
        @androidx.annotation.StringRes()
        public final int getAddressErrorRes() {
            return !address.getValidity("NOT_BLANK").get() ? R.string.dependent_editor_error_address_required
                    : address.getValidity("ALLOWED_SYMBOLS_TAG").get() && addressLine2.getValidity("ALLOWED_SYMBOLS_TAG").get()
                    ? R.string.empty
                    : R.string.dependent_editor_error_address_invalid_digits;
        }
        
        /**
         * The required message appears only when shippingRequired is set, but the symbol check on
         * shippingAddress and shippingAddressLine2 applies either way, so invalid characters are
         * reported even when shipping is off.
         */
        @androidx.annotation.StringRes()
        public final int getShippingAddressErrorRes() {
            return shippingRequired && !shippingAddress.getValidity("NOT_BLANK").get()
                    ? R.string.dependent_editor_error_shipping_address_required
                    : shippingAddress.getValidity("ALLOWED_SYMBOLS_TAG").get()
                            && shippingAddressLine2.getValidity("ALLOWED_SYMBOLS_TAG").get()
                    ? R.string.empty
                    : R.string.dependent_editor_error_shipping_invalid_digits;
        }
        
        @androidx.annotation.StringRes()
        public final int getShippingCityErrorRes() {
            return shippingRequired && !shippingCity.getValidity("NOT_BLANK").get()
                    ? R.string.dependent_editor_error_shipping_city_required
                    : !shippingCity.getValidity("ALLOWED_SYMBOLS_TAG").get()
                    ? R.string.dependent_editor_error_shipping_city_invalid_digits
                    : R.string.empty;
        }
        
        /**
         * Unlike the billing zip, a blank shipping zip is reported only when shipping is required;
         * otherwise the getter moves on to the ZIP rule.
         */
        @androidx.annotation.StringRes()
        public final int getShippingZipErrorRes() {
            return shippingRequired && !shippingZip.getValidity("NOT_BLANK").get()
                    ? R.string.dependent_editor_error_shipping_zip_empty
                    : !shippingZip.getValidity("ZIP").get() ? R.string.dependent_editor_error_shipping_zip_5_char
                    : R.string.empty;
        }
        
        /**
         * The required message comes first, then the "SSN" pattern rule, so an entry such as
         * "12345678A" that fails the nine-digit pattern reports the length message.
         */
        @androidx.annotation.StringRes()
        public final int getSsnErrorRes() {
            return !ssn.getValidity("NOT_BLANK").get() ? R.string.dependent_editor_error_ssn_required
                    : !ssn.getValidity("SSN").get() ? R.string.dependent_editor_error_ssn_length
                    : R.string.empty;
        }
        
        @androidx.annotation.StringRes()
        public final int getZipErrorRes() {
            return !zip.getValidity("NOT_BLANK").get() ? R.string.dependent_editor_error_zip_empty
                    : !zip.getValidity("ZIP").get() ? R.string.dependent_editor_error_zip_5_char
                    : R.string.empty;
        }
        
        /**
         * Phone has only the "PHONE" validator, so it has no required message, and isFormValid
         * leaves it out.
         */
        @androidx.annotation.StringRes()
        public final int getPhoneErrorRes() {
            return !phone.getValidity("PHONE").get() ? R.string.dependent_editor_error_phone_length : R.string.empty;
        }
    }
    
    /**
     * Observable flag for the editor's button; updateButtonState sets enabled directly and then
     * notifies, so any other code that sets the field must send the same notification.
     */
    public static final class ButtonState extends androidx.databinding.BaseObservable {
        public boolean enabled = true;
        
        public ButtonState() {
            super();
        }
        
        public final boolean isEnabled() {
            return enabled;
        }
    }
}
