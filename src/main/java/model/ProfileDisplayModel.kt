package model

import app.text.lastFourCharacters
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The profile's direct-deposit account for display: bank name and the account number masked to
 * its last four digits.
 */
data class ProfileDisplayModel(val bankName: String, val maskedAccountNumber: String) {
    companion object {
        @JvmStatic
        fun create(user: ProfileUser): ProfileDisplayModel = ProfileDisplayModel(
            user.bankName.orEmpty(),
            user.bankAccountNumber?.takeIf { it.isNotBlank() }?.let { "****" + lastFourCharacters(it) }.orEmpty(),
        )
    }
}
