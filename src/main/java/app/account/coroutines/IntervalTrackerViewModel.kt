package app.account.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Interval tracker entries of one account (shown on the account details page), fetched through
 * the [AccountRepository]'s service by [loadIntervalTrackerDetails].
 */
class IntervalTrackerViewModel(
    val account: Account,
    val accountRepository: AccountRepository
) : KoinViewModel() {

    /** The account's interval trackers; empty when the service returns none. */
    val intervalTrackers: LiveState<List<ApiIntervalTrackerInfo>> = createLiveData()

    fun loadIntervalTrackers() {
        intervalTrackers.load(viewModelScope) { userInfo, _ -> loadIntervalTrackerDetails(userInfo) }
    }
}
