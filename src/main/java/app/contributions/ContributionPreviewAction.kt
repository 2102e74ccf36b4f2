package app.contributions

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the contribution reviewed on the preview screen (the view model's newContribution) to
 * [account], then reloads the account's contributions and returns the most recent one, which is
 * the one just made (an empty contribution if the server lists none yet).
 */
class ContributionPreviewAction(
    private val viewModel: ContributionsViewModel,
    private val account: Account
) : suspend (UserInfo, CoroutineScope) -> Contribution {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Contribution {
        val provider = viewModel.contributionsProvider
        provider.makeContribution(userInfo, account, viewModel.newContribution)
        return provider.contributions(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey.toLong())
            .maxByOrNull { it.contributionDate ?: Date(0L) }
            ?: Contribution()
    }
}
