/*
 * Fetches coverage periods for the user's account, returning an empty list while isLoading is set
 * or when the repository returns null.
 */
package app.account.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun CoveragePeriodViewModel.loadCoveragePeriod(userInfo: UserInfo): List<*> {
    if (isLoading) {
        return emptyList<Any>()
    }
    return accountRepository.getCoveragePeriod(
        userInfo.getTpaId(),
        userInfo.getEmployerId(),
        userInfo.getEmployeeId(),
        account.getFlexKey(),
        account.getTypeOptions()
    ) ?: emptyList<Any>()
}
