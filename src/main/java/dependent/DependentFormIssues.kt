package dependent

import app.profile.DependentEditorViewModel
import app.profile.DependentError

/**
 * What keeps the dependent's details from going on to the accounts step, in field order, as
 * [DependentEditorViewModel.DependentForm.isFormValid] and isIdentityComplete check them: each
 * checked text field is marked touched, so its own error shows too.
 */
fun DependentEditorViewModel.DependentForm.issues(): List<DependentError> {
    val issues = ArrayList<DependentError>()
    listOf(firstName, lastName, ssn, address, city, zip).forEach { it.markTouched() }
    if (!firstName.isValid()) issues.add(DependentError.FIRST_NAME_EMPTY)
    if (!lastName.isValid()) issues.add(DependentError.LAST_NAME_EMPTY)
    if (relationship == null) issues.add(DependentError.RELATIONSHIP_EMPTY)
    if (requireDobSsn && !ssn.isValid()) issues.add(DependentError.SSN_INVALID)
    if (requireDobSsn && birthDate == null) issues.add(DependentError.BIRTH_DATE_EMPTY)
    if (!address.isValid()) issues.add(DependentError.ADDRESS_EMPTY)
    if (!city.isValid()) issues.add(DependentError.CITY_EMPTY)
    if (state.isNullOrEmpty()) issues.add(DependentError.STATE_EMPTY)
    if (!zip.isValid()) issues.add(DependentError.ZIP_INVALID)
    return issues
}
