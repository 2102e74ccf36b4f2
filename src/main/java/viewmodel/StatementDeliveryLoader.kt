package viewmodel

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the statement delivery preference of [account] for the preference screen and keeps the
 * first listed type as [StatementViewModel.deliveryType]. The last constructor argument is the
 * unused continuation slot of the original block.
 */
class StatementDeliveryLoader(
    private val viewModel: StatementViewModel,
    private val account: Account,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> List<StatementDeliveryType> {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<StatementDeliveryType> =
        viewModel.deliveryPreference(user, account).also { types ->
            types.firstOrNull()?.let { viewModel.deliveryType = it }
        }
}
