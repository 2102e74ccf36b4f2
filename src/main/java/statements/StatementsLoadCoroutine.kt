package statements

import com.zenrador.fismobile.api.model.StatementsInfoData
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the statements of a reassociated (former) account, by that account's TPA, employer,
 * participant and flex account ids; [flexAccountId] is the account currently shown. The last constructor
 * argument is the unused continuation slot of the original block.
 */
class StatementsLoadCoroutine(
    private val viewModel: HistoricalStatementsViewModel,
    private val flexAccountId: String,
    private val tpaId: String,
    private val employerId: String,
    private val participantId: String,
    private val reassociatedFlexAccountId: String,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> StatementsInfoData {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): StatementsInfoData =
        viewModel.holder.service.getStatements(tpaId, employerId, participantId, reassociatedFlexAccountId)
}
