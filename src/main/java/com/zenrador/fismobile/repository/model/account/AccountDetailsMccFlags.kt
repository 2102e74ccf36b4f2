package com.zenrador.fismobile.repository.model.account

/** A bit of an account's MCC flags ([Account.getMccFlags]); [code] is the bit value. */
enum class AccountDetailsMccFlags(val code: Long) {
    /** Card claims cross over to be paid automatically from the account. */
    MccFlagsClaimsCrossover(1L shl 2)
}
