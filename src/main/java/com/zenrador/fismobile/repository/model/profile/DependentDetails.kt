package com.zenrador.fismobile.repository.model.profile

import com.zenrador.fismobile.repository.model.account.Account
import java.io.Serializable

/**
 * The full record of one dependent: ids, name parts, birth date, SSN, gender, relation to the
 * employee, contact data, billing and shipping address, the benefit accounts the dependent is
 * linked to, and whether a card was issued or asked for. Serializable, so navigation arguments
 * can carry it.
 */
data class DependentDetails(
    val dependentId: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val suffix: String? = null,
    val birthDate: String? = null,
    val ssn: String? = null,
    val gender: GenderEnum? = null,
    val relationship: EmployeeRelationEnum? = null,
    val email: String? = null,
    val phone: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val linkedAccounts: List<Account>? = null,
    /** True once a card has been issued to the dependent. */
    val isCardIssued: Boolean = false,
    /** True while a card for the dependent has been asked for and not issued yet. */
    val isCardRequested: Boolean = false
) : Serializable
