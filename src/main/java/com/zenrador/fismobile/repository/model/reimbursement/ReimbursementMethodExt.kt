package com.zenrador.fismobile.repository.model.reimbursement

/**
 * The reimbursement method a numeric code from the server stands for: 1 direct deposit, 2 check,
 * 3 card, 4 connected cash, 0 none; no code, or one the app does not know, gives UNSPECIFIED.
 */
fun reimbursementMethodFromInt(code: Int?): ReimbursementMethod = when (code) {
    0 -> ReimbursementMethod.NONE
    1 -> ReimbursementMethod.DIRECT_DEPOSIT
    2 -> ReimbursementMethod.CHECK
    3 -> ReimbursementMethod.CARD
    4 -> ReimbursementMethod.CONNECTED_CASH
    else -> ReimbursementMethod.UNSPECIFIED
}
