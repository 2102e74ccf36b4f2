package users

import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * True when a profile is loaded and its direct-deposit account is not in the middle of a
 * validation, so the bank account may be changed.
 */
fun isDirectDepositEditable(profile: ProfileUser?): Boolean =
    profile != null && profile.bankAcctValStatus != BankAccountValidationStatus.PENDING_VALIDATION
