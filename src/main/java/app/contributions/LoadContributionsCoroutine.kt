package app.contributions

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.Contribution

/**
 * Loads the contributions of [account] for the CONTRIBUTIONS page, for the signed-in user, through
 * the view model's ContributionsProvider.
 */
class LoadContributionsCoroutine(
    private val viewModel: ContributionsViewModel,
    private val account: Account
) : suspend () -> List<Contribution> {

    override suspend fun invoke(): List<Contribution> {
        val userInfo = viewModel.service.requireUserInfo()
        return viewModel.contributionsProvider.contributions(
            userInfo.getTpaId(),
            userInfo.getEmployerId(),
            userInfo.getEmployeeId(),
            account.flexKey.toLong()
        )
    }
}
