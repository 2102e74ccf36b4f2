/*
 * A central catalogue of field validation. It holds shared static rules for card numbers and
 * password character classes, and factories that build not-blank, allowed-symbols, phone and zip
 * rules and ValidatedField instances. Static fields are created once and shared; the get… and
 * create… methods return a new object on every call, and the short-named methods delegate to them.
 */
package app.common;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import kotlin.text.Regex;

public final class ValidationRules {
    /**
     * A character class of ASCII letters, digits, space and the listed punctuation. Used through
     * AllowedSymbolsPredicate, "O'Neil & Co." passes and "a#b" fails.
     */
    public static final Regex allowedSymbolsRegex = new Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");

    /**
     * Sixteen digits plus the DefaultValuePredicate check. It differs from mastercardRule only in
     * its predicate; mastercardRule's predicate adds the prefix and Luhn checks.
     */
    public static final TextFieldValidator cardRule = new TextFieldValidator("CARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), DefaultValuePredicate.INSTANCE);

    public static final TextFieldValidator mastercardRule = new TextFieldValidator("MASTERCARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), ValidCardNumberPredicate.INSTANCE);

    /**
     * Each character-class rule wraps a shared predicate singleton, so "Passw0rd" passes the
     * uppercase, lowercase and digit rules but fails the special-character rule.
     */
    public static final ValidationRule uppercaseRule = new ValidationRule("AT_LEAST_ONE_UPPERCASE", HasUppercasePredicate.INSTANCE);

    public static final ValidationRule lowercaseRule = new ValidationRule("AT_LEAST_ONE_LOWERCASE", HasLowercasePredicate.INSTANCE);

    public static final ValidationRule digitRule = new ValidationRule("AT_LEAST_ONE_DIGIT", HasDigitPredicate.INSTANCE);

    public static final ValidationRule specialCharRule = new ValidationRule("AT_LEAST_ONE_SPECIAL_CHAR", HasSpecialCharPredicate.INSTANCE);

    /**
     * The sign-up search's identifier (CredentialsForm.userIdRules) holds the characters a name or
     * id may have: letters, digits and the symbols of {@link #allowedSymbolsRegex}.
     */
    public static final ValidationRule passwordValidator = new ValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbolsRegex));

    /** The sign-up search's identifier is 1 to 50 characters long. */
    public static final ValidationRule password2Validator = new ValidationRule("RANGE_LENGTH", new LengthRangeValidator(new kotlin.ranges.IntRange(1, 50)));

    /**
     * Builds a new NOT_BLANK rule on each call instead of sharing one.
     */
    public static final ValidationRule getNotBlankRule () {
        return new ValidationRule("NOT_BLANK", NotBlankPredicate.INSTANCE);
    }

    public static final <T> ValidatedField<T> createNotBlankForm() {
        final ArrayList rules = new ArrayList();
        rules.add(getNotBlankRule());
        return new ValidatedField<>(rules, null);
    }

    public static final <T> ValidatedField<T> createNotBlankAndSymbolsForm() {
        // The allowed-symbols predicate accepts blank text by itself, so this form is required
        // only because of the not-blank rule.
        final ArrayList rules = new ArrayList();
        rules.add(getNotBlankRule());
        final Regex allowedSymbolsRegex = ValidationRules.allowedSymbolsRegex;
        rules.add(new ValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbolsRegex)));
        return new ValidatedField<>(rules, null);
    }

    public static final <T> ValidatedField<T> createSymbolsForm() {
        final ArrayList rules = new ArrayList();
        final Regex allowedSymbolsRegex = ValidationRules.allowedSymbolsRegex;
        rules.add(new ValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbolsRegex)));
        return new ValidatedField<>(rules, null);
    }

    /** A required text field: not blank, and only letters, digits and the allowed symbols. */
    public static final <T> ValidatedField<T> requiredTextField() {
        return createNotBlankAndSymbolsForm();
    }

    /** An optional text field: only letters, digits and the allowed symbols. */
    public static final <T> ValidatedField<T> optionalTextField() {
        return createSymbolsForm();
    }

    /** Same as {@link #getNotBlankRule()}. */
    public static final ValidationRule notBlank() {
        return getNotBlankRule();
    }

    /** Same as {@link #getPhoneRule()}. */
    public static final TextFieldValidator phone() {
        return getPhoneRule();
    }

    /** Same as {@link #getZipRule()}. */
    public static final TextFieldValidator zip() {
        return getZipRule();
    }

    public static final TextFieldValidator getPhoneRule() {
        // The regex needs exactly ten digits: "5551234567" matches and "555123456" does not.
        return new TextFieldValidator("PHONE", CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}), new Regex("\\d{10}"), DefaultValuePredicate.INSTANCE);
    }

    public static final TextFieldValidator getZipRule() {
        // The alternation accepts five or nine digits, so "12345" and "123456789" match and
        // "1234567" does not. Two format strings are given, one with five digit slots and one with
        // nine.
        return new TextFieldValidator("ZIP", CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}), new Regex("\\d{5}|\\d{9}"), DefaultValuePredicate.INSTANCE);
    }
}
