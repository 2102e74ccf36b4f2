/*
 * Fetches HSA investment details for the user's three identifiers and the account, returning the
 * repository result unchanged.
 */
package app.account.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun HsaInvestmentsViewModel.loadInvestmentDetails(userInfo: UserInfo) =
    accountRepository.getHsaInvestments(
        userInfo.getTpaId(),
        userInfo.getEmployerId(),
        userInfo.getEmployeeId(),
        account
    )
