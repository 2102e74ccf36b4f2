package app.account.coroutines

import app.provider.ScheduleRepository
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.get

/**
 * Saves the changed beneficiary percentages of [account]; the screen reloads its beneficiaries
 * on the result (the view model's updateRequest). An empty [requests] list saves nothing.
 */
class UpdateBeneficiariesAction(
    private val viewModel: ViewBeneficiariesViewModel,
    private val requests: List<ApiUpdatedBeneficiariesRequest>,
    private val account: Account,
    private val repository: ScheduleRepository? = null
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        if (requests.isNotEmpty()) {
            val schedule = repository ?: viewModel.get<ScheduleRepository>()
            schedule.service.updateBeneficiaries(
                userInfo.getTpaId(),
                userInfo.getEmployerId(),
                userInfo.getEmployeeId(),
                requests
            )
        }
    }
}
