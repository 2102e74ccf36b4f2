package com.zenrador.fismobile.repository.model.account

/** A bit of an account's internal flex-account options ([Account.getInternalFlexAcctOptions]); [code] is the bit value. */
enum class InternalFlexAcctOptions(val code: Long) {
    /** Automatic reimbursements of the account are paid to the provider. */
    InternalFlexAcctOptionsAutoPayProvider(1L shl 4)
}
