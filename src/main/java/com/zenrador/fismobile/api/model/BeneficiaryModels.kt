package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import java.util.Date

/** Body of a new beneficiary of an HSA. */
data class ApiAddBeneficiaryRequest(
    val address1: String,
    val address2: String,
    val beneficiaryType: String,
    val nameLine1: String,
    val relationshipId: Int,
    val socialSecurityNumber: String,
    val percentage: Int,
    val birthDate: String?,
    val city: String,
    val flexAccountId: String?,
    val isActive: Boolean,
    val processDate: Date?,
    val beneficiaryTypeId: Int,
    val state: String,
    val tpaid: String?,
    val zipCode: String
)

/** One changed beneficiary of an HSA, as the beneficiaries update sends it. */
data class ApiUpdatedBeneficiariesRequest(
    val addr1: String? = null,
    val addr2: String? = null,
    val applicantRelation: String? = null,
    val beneficiaryName: String? = null,
    val beneficiaryNumber: String? = null,
    val beneficiarySsn: String? = null,
    val beneficiaryTypeCde: String? = null,
    val birthDte: String? = null,
    val city: String? = null,
    val flexAcctId: String? = null,
    val isNew: Boolean? = null,
    val isDeleted: Boolean? = null,
    val lastUpdateDte: String? = null,
    val percentage: String? = null,
    val state: String? = null,
    val tpaId: String? = null,
    val zip: String? = null
)

/** A dependent's profile, used to fill the new-beneficiary form. */
data class ApiDependentProfileResponse(
    val dependentId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val relationship: Int? = null,
    val dependentSSN: String? = null,
    val birthDate: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null
)

/** Body of the change of a dependent's contact and shipping details. */
data class ApiUpdateDependentRequest(
    val dependentId: String?,
    val phone: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val shippingAddressDiffers: Boolean,
    val shippingAddressLine1: String?,
    val shippingAddressLine2: String?,
    val shippingCity: String?,
    val shippingState: String?,
    val shippingZip: String?
)

/** A server message answering a change, e.g. the outcome of a removal. */
data class ApiMessageResponse(val message: String? = null)

/**
 * Body of a new dependent: name, SSN, relation, birth date and gender, contact and shipping
 * addresses, the accounts to cover and whether to order a card.
 */
data class ApiAddDependentRequest(
    val firstName: String?,
    val middleInitial: String?,
    val lastName: String?,
    val ssn: String?,
    val phone: String?,
    val relationship: EmployeeRelationEnum?,
    val birthDate: Date?,
    val gender: GenderEnum?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val sameAddressAsParticipant: Boolean,
    val shippingRequired: Boolean,
    val shippingAddressLine1: String?,
    val shippingAddressLine2: String?,
    val shippingCity: String?,
    val shippingState: String?,
    val shippingZip: String?,
    val flexAccountIds: List<String>,
    val issueCard: Boolean
)

/** Answer of a new dependent: the id the server gave it. */
data class ApiAddDependentResponse(val dependentId: String? = null)
