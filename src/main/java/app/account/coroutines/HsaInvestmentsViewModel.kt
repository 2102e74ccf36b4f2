package app.account.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * HSA investment details of one account (portfolio balance and holdings) for the account's
 * INVESTMENTS page, loaded from the [AccountRepository] by [loadInvestmentDetails].
 */
class HsaInvestmentsViewModel(
    val account: Account,
    val accountRepository: AccountRepository
) : KoinViewModel() {

    /** Typed after whatever the repository returns for the account's investments. */
    @JvmField
    val investmentDetails = stateOf { userInfo: UserInfo -> loadInvestmentDetails(userInfo) }

    /** Requests the investment details; the result arrives through [investmentDetails]. */
    fun getInvestmentDetails() {
        investmentDetails.load(viewModelScope) { userInfo, _ -> loadInvestmentDetails(userInfo) }
    }

    /** A live state typed after the given loader's result. */
    private fun <T> stateOf(@Suppress("UNUSED_PARAMETER") loader: suspend (UserInfo) -> T): LiveState<T> =
        createLiveData()
}
