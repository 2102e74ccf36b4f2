package app.signup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.SmartHsaApplication;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import app.common.AllowedSymbolsPredicate;
import app.common.EmailAddressValidator;
import app.common.EqualTextValidator;
import app.common.LengthRangeValidator;
import app.common.ValidatedField;
import app.common.ValidationRule;
import app.common.ValidationRules;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;

/**
 * Sign-up credential state with user id and password rules. It also has per-rule colors for the
 * password hints.
 */
public final class CredentialsForm {

    /**
     * minLength and maxLength are read only once in the constructor to build the user id range.
     * Changing them later does not change that rule.
     */
    public int minLength = 6;

    public int maxLength = 12;

    public final ValidatedField<String> userIdInput = ValidationRules.createNotBlankForm();

    public final ValidatedField<String> userIdField;

    public final ObservableBoolean userIdValid =
            new ObservableBoolean(false);

    public final ValidatedField<String> userIdRules;

    public final ObservableField<String> userIdErrors =
            new ObservableField<String>();

    public final ValidatedField<String> passwordInput = ValidationRules.createNotBlankForm();
    public final ValidatedField<String> passwordField = ValidationRules.createNotBlankForm();

    public final ObservableBoolean passwordValid = new ObservableBoolean(false);

    public final ObservableField<List<String>> passwordErrorsList = new ObservableField<List<String>>();

    public final ValidatedField<String> passwordErrors;

    public final ValidatedField<String> confirmField = ValidationRules.createNotBlankForm();

    public final ValidatedField<String> confirmRules;

    public final ValidatedField<String> userIdForm;

    public final ValidatedField<String> passwordForm;

    public final ValidatedField<String> passwordRules;

    public final ObservableBoolean submitEnabled;

    public final ContactMethodForm contactForm = new ContactMethodForm();

    // The employee search of the sign-up employer step (fragment_sign_up_employee).

    /** The employer name typed (or picked from the suggestions) on the employer step. */
    public final ValidatedField<String> employerName = ValidationRules.createNotBlankForm();

    /** The id of the employer searched in; in name mode it is resolved from the typed name. */
    public final ValidatedField<String> employerId = ValidationRules.createNotBlankForm();

    /** The employer text as confirmed for the search. */
    public final ValidatedField<String> confirmInput = ValidationRules.createNotBlankForm();

    /** The employee's id at the employer. */
    public final ValidatedField<String> uid = ValidationRules.createNotBlankForm();

    /** The employee's last name. */
    public final ValidatedField<String> lastName = ValidationRules.createNotBlankForm();

    /** The part of the social security number the search asks for. */
    public final ValidatedField<String> ssn = ValidationRules.createNotBlankForm();

    /** The employer selection the search runs with (its role), null when none is picked. */
    public final ObservableField<String> selEmployer = new ObservableField<String>();

    /** True when the administrator lets new users pick their employer by name. */
    public final ObservableBoolean selectEmployerByName = new ObservableBoolean(false);

    /** The names of the employers that can be picked, for the suggestion list. */
    public final ObservableField<List<String>> employerNames =
            new ObservableField<List<String>>(new ArrayList<String>());

    public final ObservableInt passwordTextColor;

    public final ObservableInt upperCaseColor;

    public final ObservableInt lowerCaseColor;

    public final ObservableInt digitColor;

    public final ObservableInt specialCharColor;

    /**
     * Gray until the password field is touched. After that it is green when the rule passes, blue
     * when it fails but isLengthValid holds, and red otherwise.
     */
    private final int getRuleColor(String rule) {
        SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
        int color;

        if (passwordForm.touchedFlag.get()) {
            color = passwordForm.getRuleState(rule).get() ? R.color.correct_green : (this.isLengthValid() ? R.color.blue : R.color.error_red);
        } else {
            color = R.color.label_gray;
        }

        return ContextCompat.getColor(application, color);
    }

    /**
     * Clears only the confirm, password and passwordErrors values. User id fields and passwordForm
     * keep their values.
     */
    public final void clearInputs() {
        confirmField.valueHolder.set((String) null);
        passwordField.valueHolder.set((String) null);
        passwordErrors.valueHolder.set((String) null);
    }

    /** The contact-method part of the sign-up (e-mail or SMS and the code sent to it). */
    public final ContactMethodForm getContactMethodForm() {
        return contactForm;
    }

    /** The contact details the employee search found (e-mail, phone numbers, SMS-only OTP). */
    public final ContactMethodForm getContactInfo() {
        return contactForm;
    }

    /**
     * The user id the sign-up creates the login for ({@link #userIdForm}), under the name the
     * confirmation screen reads it by; the security questions are loaded for it.
     */
    public final ValidatedField<String> getPassword() {
        return userIdForm;
    }

    /** Whether the user id, password and both rule fields of the credentials screen are valid. */
    public final boolean isValid() {
        return userIdForm.isValid() && passwordForm.isValid()
                && passwordRules.isValid() && confirmRules.isValid();
    }

    /**
     * Clears what the user typed for a new attempt: the inputs of clearInputs, the employee search
     * fields (user id, SSN part, zip code) and the verification code.
     */
    public final void reset() {
        clearInputs();
        userIdInput.valueHolder.set((String) null);
        passwordInput.valueHolder.set((String) null);
        userIdField.valueHolder.set((String) null);
        contactForm.code.set("");
    }

    /** As {@link #reset()}: the sign-up verification clears the form this way before starting over. */
    public final void clear() {
        reset();
    }

    /**
     * True only if RANGE_LENGTH passes and errorState holds at most one entry. errorState is cast
     * to List, so it must hold one.
     */
    public final boolean isLengthValid() {
        if (!passwordForm.getRuleState("RANGE_LENGTH").get()) {
            return false;
        } else {
            return ((List) passwordForm.errorState.get()).size() <= 1;
        }
    }

    public CredentialsForm() {
        ArrayList userIdFieldRules = new ArrayList();
        userIdFieldRules.add(ValidationRules.getZipRule());
        this.userIdField = new ValidatedField<String>(userIdFieldRules, null);

        ArrayList userIdValidators = new ArrayList();
        userIdValidators.add(ValidationRules.passwordValidator);
        userIdValidators.add(ValidationRules.password2Validator);
        this.userIdRules = new ValidatedField<String>(userIdValidators, null);

        ArrayList passwordErrorRules = new ArrayList();
        passwordErrorRules.add(ValidationRules.getNotBlankRule());
        passwordErrorRules.add(new ValidationRule(this.passwordErrorsList));
        this.passwordErrors = new ValidatedField<String>(passwordErrorRules, null);

        ArrayList confirmValidators = new ArrayList();
        confirmValidators.add(new ValidationRule("EMAIL", EmailAddressValidator.instance));
        this.confirmRules = new ValidatedField<String>(confirmValidators, null);

        ArrayList userIdFormRules = new ArrayList();
        userIdFormRules.add(ValidationRules.getNotBlankRule());
        // User id length is 6 to 12, inclusive at both ends.
        userIdFormRules.add(new ValidationRule("RANGE_LENGTH", new LengthRangeValidator(new IntRange(this
                .minLength, this.maxLength))));
        // Allows letters, digits and underscore only. The pattern also matches an empty string, so
        // blank input is left to the NOT_BLANK rule.
        userIdFormRules.add(new ValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(new Regex("^[a-zA-Z0-9_]*$"))));
        this.userIdForm = new ValidatedField<String>(userIdFormRules, null);

        // Error text for the user id, picked from the first failing rule
        new ObservableInt(userIdForm.errorState) {

            @Override
            public int get() {
                // Checks run in order, so a blank value reports the blank message even though it
                // also fails the length rule.
                if (!userIdForm.getRuleState("NOT_BLANK").get()) {
                    return R.string.sign_up_credentials_user_id_error;
                } else {
                    return !userIdForm.getRuleState("RANGE_LENGTH").get() ? R.string.sign_up_credentials_user_id_length_error : R.string.sign_up_credentials_user_id_alphanumeric_error;
                }
            }
        };

        ArrayList passwordFormRules = new ArrayList();
        // Password length is 8 to 16 inclusive. The color fields below look up the rules by tag.
        passwordFormRules.add(new ValidationRule("RANGE_LENGTH", new LengthRangeValidator(new IntRange(8, 16))));
        passwordFormRules.add(ValidationRules.uppercaseRule);
        passwordFormRules.add(ValidationRules.lowercaseRule);
        passwordFormRules.add(ValidationRules.digitRule);
        passwordFormRules.add(ValidationRules.specialCharRule);
        this.passwordForm = new ValidatedField<String>(passwordFormRules, null);

        ObservableField<String> passwordValue = this.passwordForm.valueHolder;
        ArrayList passwordRuleList = new ArrayList();
        // Built on passwordForm's value holder, so it compares against the password entered there.
        passwordRuleList.add(new EqualTextValidator(passwordValue));
        this.passwordRules = new ValidatedField<String>(passwordRuleList, null);

        // Recomputed when any of the four observables changes.
        this.submitEnabled =
                new ObservableBoolean(passwordField.valueHolder, confirmField.valueHolder, passwordErrors.valueHolder, passwordValid) {

                    @Override
                    public boolean get() {
                        // passwordValid selects which field must be valid: passwordErrors when
                        // true, passwordField otherwise. confirmField must be valid in both cases.
                        ValidatedField passwordCheck =
                                passwordValid.get()
                                        ? passwordErrors : passwordField;
                        ValidatedField confirmCheck = confirmField;
                        return passwordCheck.isValid()
                                && confirmCheck.isValid();
                    }
                };

        // Gray until touched, then green or red based only on the length rule.
        this.passwordTextColor =
                new ObservableInt(passwordValue) {

                    @Override
                    public int get() {
                        SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
                        int color;

                        if (!passwordForm.touchedFlag.get()) {
                            color = R.color.label_gray;
                        } else {
                            color = passwordForm.getRuleState("RANGE_LENGTH").get() ? R.color.correct_green : R.color.error_red;
                        }

                        return ContextCompat.getColor(application, color);
                    }
                };

        // Each color calls getRuleColor with its rule tag and refreshes when the password value
        // changes.
        this.upperCaseColor =
                new ObservableInt(passwordValue) {

                    @Override
                    public int get() {
                        return getRuleColor("AT_LEAST_ONE_UPPERCASE");
                    }
                };

        this.lowerCaseColor =
                new ObservableInt(passwordValue) {

                    @Override
                    public int get() {
                        return getRuleColor("AT_LEAST_ONE_LOWERCASE");
                    }
                };

        this.digitColor =
                new ObservableInt(passwordValue) {

                    @Override
                    public int get() {
                        return getRuleColor("AT_LEAST_ONE_DIGIT");
                    }
                };

        this.specialCharColor =
                new ObservableInt(passwordValue) {

                    @Override
                    public int get() {
                        return getRuleColor("AT_LEAST_ONE_SPECIAL_CHAR");
                    }
                };
    }
}
