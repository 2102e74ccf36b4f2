package app.common;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import kotlin.text.Regex;

public final class ValidationRules {
    /**
     * The doubled escapes admit a backslash besides the comma, period, hyphen, apostrophe, space
     * and ampersand.
     */
    public static final Regex allowedSymbolsRegex = new Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");

    public static final TextFieldValidator cardRule = new TextFieldValidator("CARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), DefaultValuePredicate.INSTANCE);

    /**
     * Same mask and 16-digit pattern as the card rule, but also requires ValidCardNumberPredicate.
     */
    public static final TextFieldValidator mastercardRule = new TextFieldValidator("MASTERCARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), ValidCardNumberPredicate.INSTANCE);

    public static final ValidationRule uppercaseRule = new ValidationRule("AT_LEAST_ONE_UPPERCASE", HasUppercasePredicate.INSTANCE);

    public static final ValidationRule lowercaseRule = new ValidationRule("AT_LEAST_ONE_LOWERCASE", HasLowercasePredicate.INSTANCE);

    public static final ValidationRule digitRule = new ValidationRule("AT_LEAST_ONE_DIGIT", HasDigitPredicate.INSTANCE);

    public static final ValidationRule specialCharRule = new ValidationRule("AT_LEAST_ONE_SPECIAL_CHAR", HasSpecialCharPredicate.INSTANCE);

    /**
     * A new rule is returned on every call, so forms never share one instance.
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
        final ArrayList rules = new ArrayList();
        rules.add(getNotBlankRule());
        final Regex allowedSymbolsRegex = ValidationRules.allowedSymbolsRegex;
        rules.add(new ValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbolsRegex)));
        return new ValidatedField<>(rules, null);
    }

    /**
     * No not-blank rule, so emptiness is judged only by AllowedSymbolsPredicate.
     */
    public static final <T> ValidatedField<T> createSymbolsForm() {
        final ArrayList rules = new ArrayList();
        final Regex allowedSymbolsRegex = ValidationRules.allowedSymbolsRegex;
        rules.add(new ValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbolsRegex)));
        return new ValidatedField<>(rules, null);
    }

    public static final TextFieldValidator getPhoneRule() {
        return new TextFieldValidator("PHONE", CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}), new Regex("\\d{10}"), DefaultValuePredicate.INSTANCE);
    }

    public static final TextFieldValidator getZipRule() {
        // Accepts exactly 5 or 9 digits, matching the two masks.
        return new TextFieldValidator("ZIP", CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}), new Regex("\\d{5}|\\d{9}"), DefaultValuePredicate.INSTANCE);
    }
}
