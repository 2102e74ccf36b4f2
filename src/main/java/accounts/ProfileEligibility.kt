package accounts

import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * True when the profile is paid by direct deposit and its bank account still has to be
 * validated, i.e. its validation status is anything but ACTIVE.
 */
fun ProfileUser.isEligible(): Boolean =
    isDirectDeposit && bankAcctValStatus != BankAccountValidationStatus.ACTIVE
