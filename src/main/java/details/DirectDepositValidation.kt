package details

import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * Decides whether the direct-deposit bank account can be validated with test-deposit amounts.
 */
object DirectDepositValidation {

    private val validatable = setOf(
        BankAccountValidationStatus.PENDING_VALIDATION,
        BankAccountValidationStatus.VALIDATION_REQUIRED,
        BankAccountValidationStatus.VALIDATION_FAILED
    )

    /** True for a direct-deposit profile whose account waits for, or failed, validation. */
    @JvmStatic
    fun isValidationAvailable(profile: ProfileUser): Boolean =
        profile.isDirectDeposit && profile.bankAcctValStatus in validatable
}
