package app.profile

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the external (HSA contribution) bank accounts of every data partner of the user, as
 * ProfileViewModel.loadData does, e.g. after an account was added. The second constructor
 * argument is the unused continuation slot of the original block.
 */
class LoadExternalAccounts(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> List<HsaContributionAccount> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<HsaContributionAccount> {
        val provider = viewModel.participantHsaProvider
        return provider.getDataPartners(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
            .flatMap { dataPartner ->
                provider.getHsaAccounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, dataPartner.dataPartnerId)
            }
    }
}
