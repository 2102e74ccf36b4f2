package app.provider

import com.zenrador.fismobile.api.model.ApiMakeContributionRequest
import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.repository.model.MakeContribution
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.user.UserInfo

/** HSA contributions: the history over [service], new ones over [gateway]. */
class ContributionsProvider(
    val service: ContributionsService,
    val gateway: ContributionsServiceGateway
) {
    /** The contributions made to the account [flexKey]. */
    suspend fun contributions(tpaId: String, employerId: String, employeeId: String, flexKey: Long): List<Contribution> =
        service.contributions(tpaId, employerId, employeeId, flexKey)

    /** Makes [contribution] to the HSA [account]. */
    suspend fun makeContribution(userInfo: UserInfo, account: Account, contribution: MakeContribution) =
        gateway.makeContribution(
            userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            ApiMakeContributionRequest(
                account.flexKey,
                account.flexAccountId,
                contribution.withdrawalAccount.get(),
                contribution.contributionAmount.value,
                contribution.contributionDate.get()?.toString(),
                contribution.contributionYear.name
            )
        )
}
