package com.zenrador.fismobile.repository.model.account

/**
 * State of an HSA at its product partner (custodian), as the account's productPartnerAcctStatus
 * code gives it.
 */
enum class ProductPartnerAcctStatus(val code: String) {
    NEW("NEW"),
    PENDING("PENDING"),
    ACTIVE("ACTIVE"),
    PENDING_CLOSE("PENDING_CLOSE"),
    CLOSED("CLOSED");

    companion object {
        /** The status with the given code (case ignored); null for a missing or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): ProductPartnerAcctStatus? =
            code?.trim()?.let { value -> values().firstOrNull { it.code.equals(value, ignoreCase = true) } }
    }
}
