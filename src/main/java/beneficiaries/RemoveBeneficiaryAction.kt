/*
 * Runs as a suspend step given the signed-in user and a scope. The user's TPA, employer and
 * employee ids address the update, and the beneficiary is resent as a one-item list flagged
 * deleted.
 */
package beneficiaries

import app.account.coroutines.ViewBeneficiariesViewModel
import app.provider.ScheduleRepository
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.toUpdateViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.get

/**
 * Removes [beneficiary] from [account] and reloads the account's beneficiaries.
 */
class RemoveBeneficiaryAction(
    private val viewModel: ViewBeneficiariesViewModel,
    private val account: Account,
    private val beneficiary: ViewBeneficiaries,
    private val repository: ScheduleRepository? = null
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // An injected repository is used first; without one, it is resolved through the view
        // model's Koin lookup.
        val schedule = repository ?: viewModel.get<ScheduleRepository>()
        // Beneficiaries are removed by sending them back marked as deleted.
        schedule.service.updateBeneficiaries(
            userInfo.getTpaId(),
            userInfo.getEmployerId(),
            userInfo.getEmployeeId(),
            listOf(beneficiary.toUpdateViewBeneficiaries().copy(isDeleted = true))
        )
        // The reload runs only after the update returns; if the update throws, nothing is reloaded
        // and the list still shows the beneficiary.
        viewModel.loadBeneficiaries(account)
    }
}
