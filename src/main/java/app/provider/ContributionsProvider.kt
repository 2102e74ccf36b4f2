/*
 * The class keeps no state. The contribution history is a plain pass-through to service.
 * makeContribution reads the current values of the MakeContribution fields at the moment of the
 * call and sends them through gateway. dateBounds turns the gateway's date strings into LocalDate
 * values and ranges using the private date and range helpers.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiMakeContributionRequest
import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.repository.model.MakeContribution
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds
import com.zenrador.fismobile.repository.model.user.UserInfo
import org.threeten.bp.LocalDate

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

    /** The dates a contribution to the product partner [productPartnerId]'s HSA can be made on. */
    suspend fun dateBounds(userInfo: UserInfo, productPartnerId: String?): AccountDateBounds {
        // A null productPartnerId is sent as an empty string, because the gateway call takes a
        // non-null value.
        val bounds = gateway.dateBounds(
            userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, productPartnerId.orEmpty()
        )
        // Each year range becomes null when either of its ends is missing or blank. The earliest
        // date is always wrapped in DateBound(Bound(...)), even when the inner date is null. The
        // transfer delay days pass through unchanged.
        return AccountDateBounds(
            currentYearRange = range(bounds.currentYearStartDate, bounds.currentYearEndDate),
            prevYearRange = range(bounds.prevYearStartDate, bounds.prevYearEndDate),
            earliestContributionDate = AccountDateBounds.DateBound(AccountDateBounds.Bound(date(bounds.earliestContributionDate))),
            latestPriorContributionDate = date(bounds.latestPriorContributionDate),
            externalAccountTransferDaysToDelay = bounds.externalAccountTransferDaysToDelay
        )
    }

    /**
     * Null or blank text gives null. Otherwise only the first 10 characters are parsed, so a
     * timestamp with a time part keeps just its yyyy-MM-dd part. Text that does not start with an
     * ISO date makes LocalDate.parse throw, and that failure reaches the caller of dateBounds.
     */
    private fun date(text: String?): LocalDate? =
        text?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it.take(10)) }

    /**
     * Returns a range only when both ends parse. The order of the ends is not checked, so a start
     * later than the end yields an empty ClosedRange rather than null.
     */
    private fun range(start: String?, end: String?): ClosedRange<LocalDate>? {
        val from = date(start) ?: return null
        val to = date(end) ?: return null
        return from..to
    }
}
