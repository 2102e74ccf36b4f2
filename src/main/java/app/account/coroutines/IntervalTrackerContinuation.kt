/*
 * Requests interval tracker entries for the user and the account's flex key, and turns a null
 * response into an empty list.
 */
package app.account.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun IntervalTrackerViewModel.loadIntervalTrackerDetails(userInfo: UserInfo) =
    accountRepository.apiService.intervalTracker(
        userInfo.getTpaId(),
        userInfo.getEmployerId(),
        userInfo.getEmployeeId(),
        account.getFlexKey()
    ) ?: emptyList()
