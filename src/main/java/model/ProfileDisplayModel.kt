package model

import androidx.databinding.ObservableField
import app.common.ValidatedField
import app.text.lastFourCharacters
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The profile's direct-deposit account for display: bank name, account and routing numbers, the
 * account number masked to its last four digits, and the account type (null while the profile
 * does not say).
 */
class ProfileDisplayModel(bankName: String?, bankAccountNumber: String?, routingNumber: String?) {
    val bankName = ValidatedField<String>(arrayListOf(), bankName)
    val bankAccountNumber = ValidatedField<String>(arrayListOf(), bankAccountNumber)
    val routingNumber = ValidatedField<String>(arrayListOf(), routingNumber)
    val accountType = ObservableField<AccountType>()

    /** The account number as "****1234"; empty when there is none. */
    val maskedAccountNumber: String
        get() = bankAccountNumber.value?.takeIf { it.isNotBlank() }?.let { "****" + lastFourCharacters(it) }.orEmpty()

    companion object {
        @JvmStatic
        fun create(user: ProfileUser): ProfileDisplayModel =
            ProfileDisplayModel(user.bankName, user.bankAccountNumber, user.bankRoutingNumber)
    }
}
