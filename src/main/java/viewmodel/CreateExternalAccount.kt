package viewmodel

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import kotlin.coroutines.Continuation

/**
 * Adds the outside HSA contribution account [info] for the signed-in user through [viewModel]'s
 * provider. The last constructor argument is the unused continuation slot of the original block.
 */
class CreateExternalAccount(
    private val viewModel: HsaAccountFormViewModel,
    private val info: ExternalBankAccountInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val user = viewModel.service.requireUserInfo()
        return viewModel.participantHsaProvider.api.addAccount(user.pan, user.tpaId, user.employerId, user.employeeId, info)
    }
}
