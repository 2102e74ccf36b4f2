package app.repository.continuation

import com.zenrador.fismobile.api.model.ApiCoveragePeriod
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The account calls that need no other service: the light account list (keys and names, no
 * balances) and the coverage periods of an account.
 */
open class AccountsRepository(val apiService: ApiAccountsService) {

    /** All accounts of [userInfo] without balances, for quick lists. */
    suspend fun loadAccountsLight(userInfo: UserInfo): List<Account> =
        apiService.accounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, null, true)

    /** The coverage periods of the account [flexKey]; [typeOptions] are the account's type bits. */
    suspend fun coveragePeriodInfo(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long,
        typeOptions: Int
    ): List<ApiCoveragePeriod> = apiService.coveragePeriods(tpaId, employerId, employeeId, flexKey, typeOptions)
}
