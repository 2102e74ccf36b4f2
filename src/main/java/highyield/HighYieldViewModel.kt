package highyield

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The HIGH_YIELD page: whether the high-yield (HSA interest) option is chosen, and the request
 * that records the choice for the account through the [accountRepository].
 */
class HighYieldViewModel(val accountRepository: AccountRepository) : KoinViewModel() {

    private val highYield = MutableLiveData(false)

    /** True while the high-yield HSA option is chosen. */
    val highYieldState: LiveData<Boolean> get() = highYield

    /** Outcome of [submitHighYield]; on success the page returns to the accounts. */
    @JvmField
    val graphRequest: LiveState<Unit> = createLiveData()

    fun setHighYieldState(enabled: Boolean) {
        highYield.value = enabled
    }

    /** Records the current choice as [account]'s high-yield opt-in. */
    fun submitHighYield(account: Account) {
        val optIn = highYield.value == true
        graphRequest.load(viewModelScope) { userInfo, _ ->
            accountRepository.setHighYieldOptIn(userInfo, account, optIn)
        }.invokeOnCompletion {
            // The page that sent it has acted on the result (it went to the accounts): a page
            // shown again later must not go there once more.
            graphRequest.forgetResult()
        }
    }
}
