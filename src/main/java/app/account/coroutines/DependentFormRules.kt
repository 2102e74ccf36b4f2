package app.account.coroutines

import app.common.ErrorHandlerRule
import app.common.ValidatedField
import app.profile.DependentError

/** True while the rule with [key] passes on this field (same as [ValidatedField.getValidity]). */
fun <T> ValidatedField<T>.getRule(key: String): ErrorHandlerRule = getValidity(key)

/** The field's value, or [defaultValue] while it has none. */
fun <T : Any> ValidatedField<T>.get(defaultValue: T): T = valueOrDefault(defaultValue) ?: defaultValue

/**
 * Checks every field of the dependent form, marking each validated field touched, and returns
 * the failures in field order (names, relationship, SSN, birth date, address, city, state, zip),
 * at most one per field: a blank value reports only its EMPTY error.
 */
fun ViewBeneficiariesViewModel.validateForm(): List<DependentError> {
    val errors = ArrayList<DependentError>()
    fun check(field: ValidatedField<String>, empty: DependentError, ruleKey: String, invalid: DependentError) {
        field.markTouched()
        if (!field.isValid()) {
            if (!field.getRule("NOT_BLANK").get()) errors.add(empty)
            else if (!field.getRule(ruleKey).get()) errors.add(invalid)
        }
    }
    check(form.firstName, DependentError.FIRST_NAME_EMPTY, "ALLOWED_SYMBOLS_TAG", DependentError.FIRST_NAME_INVALID_DIGITS)
    check(form.lastName, DependentError.LAST_NAME_EMPTY, "ALLOWED_SYMBOLS_TAG", DependentError.LAST_NAME_INVALID_DIGITS)
    if (form.relationship == null) errors.add(DependentError.RELATIONSHIP_EMPTY)
    check(form.ssn, DependentError.SSN_EMPTY, "SSN", DependentError.SSN_INVALID)
    if (form.birthDate == null) errors.add(DependentError.BIRTH_DATE_EMPTY)
    form.address1.markTouched()
    form.address2.markTouched()
    // Either address line can fail on symbols, but only the first line can be missing.
    if (!form.address1.isValid() || !form.address2.isValid()) {
        if (!form.address1.getRule("NOT_BLANK").get()) errors.add(DependentError.ADDRESS_EMPTY)
        else if (!form.address1.getRule("ALLOWED_SYMBOLS_TAG").get() || !form.address2.getRule("ALLOWED_SYMBOLS_TAG").get())
            errors.add(DependentError.ADDRESS_INVALID_DIGITS)
    }
    check(form.city, DependentError.CITY_EMPTY, "ALLOWED_SYMBOLS_TAG", DependentError.CITY_INVALID_DIGITS)
    if (form.state.isEmpty()) errors.add(DependentError.STATE_EMPTY)
    check(form.zip, DependentError.ZIP_EMPTY, "ZIP", DependentError.ZIP_INVALID)
    return errors
}
