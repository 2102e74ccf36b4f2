package app.provider

import com.zenrador.fismobile.api.service.ApiClaimsService
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo

/** The claims of the participant's accounts, over [claimsService]. */
class AccountsRepository(val claimsService: ApiClaimsService) {

    /** The claims of the account [flexAccountId], or of every account when it is null. */
    suspend fun getClaims(userInfo: UserInfo, flexAccountId: String?): List<Transaction> =
        claimsService.claims(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId)
}
