package viewmodel

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import kotlin.coroutines.Continuation

/**
 * Saves the edited outside HSA contribution account [info] for the signed-in user and returns the
 * account as stored afterwards (null when it is no longer listed). The last constructor argument
 * is the unused continuation slot of the original block.
 */
class ProfileUpdate(
    private val viewModel: HsaAccountFormViewModel,
    private val info: ExternalBankAccountInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> HsaContributionAccount? {
    override suspend fun invoke(): HsaContributionAccount? {
        val user = viewModel.service.requireUserInfo()
        val provider = viewModel.participantHsaProvider
        provider.api.updateAccount(user.pan, user.tpaId, user.employerId, user.employeeId, info)
        val key = info.extBankAcctKey ?: viewModel.hsaContributionAccount?.key
        return provider.getHsaAccounts(user.tpaId, user.employerId, user.employeeId, viewModel.hsaContributionAccount?.dataPartnerId)
            .firstOrNull { it.key == key }
    }
}
