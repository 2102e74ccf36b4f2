package app.account.coroutines

import app.provider.DependentsProvider
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.get

/**
 * Fetches the profile of the dependent picked on the add-beneficiary form ([dependentKey] is the
 * key the dependent picker stores in the form), so the form can be filled from it.
 */
class ViewBeneficiariesBlock(
    private val viewModel: ViewBeneficiariesViewModel,
    private val dependentKey: String,
    private val provider: DependentsProvider? = null
) : suspend (UserInfo, CoroutineScope) -> ApiDependentProfileResponse {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): ApiDependentProfileResponse {
        val dependents = provider ?: viewModel.get<DependentsProvider>()
        return dependents.getDependentProfile(
            userInfo.getTpaId(),
            userInfo.getEmployerId(),
            userInfo.getEmployeeId(),
            dependentKey
        )
    }
}
