package model

import app.common.ValidatedField
import app.text.lastFourCharacters
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The direct-deposit bank account of a profile as the withdrawal account screen edits it: routing
 * and account numbers and the holder name, each with its confirmation field, prefilled from the
 * profile; plus the bank and the account number with all but its last four digits masked.
 */
class AccountUiModel(val bankName: String, routing: String?, account: String?, name: String?) {
    val routing = ValidatedField<String>(arrayListOf(), routing)
    val account = ValidatedField<String>(arrayListOf(), account)
    val confirmAccount = ValidatedField<String>(arrayListOf(), account)
    val name = ValidatedField<String>(arrayListOf(), name)
    val confirmName = ValidatedField<String>(arrayListOf(), name)

    /** The account number as "****1234"; empty when there is none. */
    val maskedAccountNumber: String =
        account?.takeIf { it.isNotBlank() }?.let { "****" + lastFourCharacters(it) }.orEmpty()

    companion object {
        @JvmStatic
        fun from(user: ProfileUser): AccountUiModel = AccountUiModel(
            user.bankName.orEmpty(),
            user.bankRoutingNumber,
            user.bankAccountNumber,
            user.fullName,
        )
    }
}
