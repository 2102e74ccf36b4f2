package app.repository.continuation

import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The account activity of the signed-in employee over [employeeActivityService]; the accounts
 * the activity can be filtered by come from [accountRepository].
 */
class AccountActivityRepository(
    val accountRepository: AccountRepository,
    val employeeActivityService: EmployeeActivityService
) {
    /** This plan year's activity; [includeClaims] and [includeCardSwipes] pick the kinds listed. */
    suspend fun getAccountActivity(userInfo: UserInfo, includeClaims: Boolean, includeCardSwipes: Boolean): List<AccountActivityItem> =
        employeeActivityService.accountActivity(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId, includeClaims, includeCardSwipes, null
        )

    /** The activity of an earlier plan [year]. */
    suspend fun getHistoricalActivity(userInfo: UserInfo, year: Int): List<AccountActivityItem> =
        employeeActivityService.accountActivity(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true, true, year
        )

    /** The accounts the activity can be filtered by. */
    suspend fun getAccounts(userInfo: UserInfo): List<Account> = accountRepository.getAccounts(userInfo)
}
