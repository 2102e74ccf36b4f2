package com.zenrador.fismobile.repository.model.registration

/**
 * The search for the employee record a new user signs up for: the role, the employee's internal
 * id, part of the SSN, the TPA id ([parameters]) and, to narrow the match, ZIP code, city and
 * state.
 */
data class SearchEmployeeParams(
    val role: String?,
    val internalUserID: String?,
    val ssnPart: String?,
    val parameters: String?,
    val zipCode: String?,
    val city: String? = null,
    val state: String? = null
)
