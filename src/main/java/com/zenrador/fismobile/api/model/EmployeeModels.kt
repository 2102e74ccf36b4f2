package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

/** Body of the employee profile update: contact data, addresses and reimbursement method. */
data class ApiUpdateProfileRequest(
    val reimbursementMethod: ReimbursementMethod?,
    val email: String,
    val phone: String,
    val mobileNumber: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zip: String,
    val shippingAddressLine1: String,
    val shippingAddressLine2: String,
    val shippingCity: String,
    val shippingState: String,
    val shippingZip: String,
    val shippingAddressDifferent: Boolean,
    val sendNotification: Boolean
)

/** Body of the reimbursement method change. */
data class ApiReimbursementMethodRequest(
    val reimbursementMethod: ReimbursementMethod,
    val sendNotification: Boolean
)

/** Body of the check of the two test deposits made to a direct deposit account. */
data class ApiProfileValidationRequest(
    val contributionAmount: String,
    val employerAmount: String,
    val totalAmount: String
)
