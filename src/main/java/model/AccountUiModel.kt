package model

import app.text.lastFourCharacters
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The direct-deposit bank account of a profile as the withdrawal account screen shows it: the bank
 * and the account number with all but its last four digits masked.
 */
data class AccountUiModel(val bankName: String, val maskedAccountNumber: String) {
    companion object {
        @JvmStatic
        fun from(user: ProfileUser): AccountUiModel = AccountUiModel(
            user.bankName.orEmpty(),
            user.bankAccountNumber?.takeIf { it.isNotBlank() }?.let { "****" + lastFourCharacters(it) }.orEmpty(),
        )
    }
}
