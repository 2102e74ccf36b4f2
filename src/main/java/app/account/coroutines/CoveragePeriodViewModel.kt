package app.account.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coverage periods of one account for the account details page; loaded from the
 * [AccountRepository] through [loadCoveragePeriod].
 */
class CoveragePeriodViewModel(
    val account: Account,
    val accountRepository: AccountRepository
) : KoinViewModel() {

    private val requestsInFlight = AtomicInteger()

    /** The account's coverage periods; an empty list when the repository has none. */
    val coveragePeriods: LiveState<List<*>> = createLiveData()

    /**
     * True while an earlier request is still running; a request made meanwhile answers with an
     * empty list instead of querying the repository a second time.
     */
    val isLoading: Boolean
        get() = requestsInFlight.get() > 1

    fun loadCoveragePeriods() {
        requestsInFlight.incrementAndGet()
        coveragePeriods.load(viewModelScope) { userInfo, _ ->
            try {
                loadCoveragePeriod(userInfo)
            } finally {
                requestsInFlight.decrementAndGet()
            }
        }
    }
}
