package funding.calc

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The calculator's reload as a request body for [FundingCalcViewModel.initDataLiveData]: the
 * request runs it with the signed-in user, and it reloads every calculator input into [viewModel]
 * (see [reloadAll]) and returns the new init data, which the request then publishes.
 *
 * [completion] is the continuation slot of the coroutine-lambda form callers construct it in
 * (`ReloadAllCoroutine(viewModel, null)`); a fresh body has none, and it is not used.
 */
open class ReloadAllCoroutine(
    val viewModel: FundingCalcViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> FundingCalcInitData {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): FundingCalcInitData =
        viewModel.reloadAll(userInfo)
}
