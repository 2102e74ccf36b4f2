package app.account.details

import androidx.lifecycle.viewModelScope
import app.accountdetails.AccountDetailsAction
import app.provider.ProfileRepository
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import com.zenrador.fismobile.repository.model.account.Account

/**
 * State of the HSA investments page and of the transfer-to-investments screen: the Devenir SSO
 * link, the pending transfers, the account being transferred from with its amount, and the
 * transfer outcome (see AccountDetailsAction).
 */
class AccountDetailsViewModel(
    val profileRepository: ProfileRepository,
    val accountRepository: AccountRepository
) : KoinViewModel() {

    /** The account money is transferred from. */
    var selectedAccount: Account? = null

    /** The amount to transfer; null when none was given. */
    var amount: Double? = null

    /** Runs account actions such as AccountDetailsAction in this view model's scope. */
    @JvmField
    val dispatcher: LiveState<Unit> = createLiveData()

    /** Confirmation of the last transfer. */
    @JvmField
    val transferResult: LiveState<String> = createLiveData()

    /** The participant's accounts as reloaded after a transfer. */
    @JvmField
    val accounts: LiveState<List<Account>> = createLiveData()

    /** Single sign-on address of the Devenir investment site. */
    @JvmField
    val devenirUrl: LiveState<String> = createLiveData()

    /** Transfers to investments that are not settled yet. */
    @JvmField
    val pendingTransfers: LiveState<List<ApiPendingTransferResponse>> = createLiveData()

    fun getDevenirUrl() {
        devenirUrl.load(viewModelScope) { userInfo, _ -> profileRepository.getDevenirUrl(userInfo) }
    }

    /** Transfers [amount] of [selectedAccount] to its investments (the transfer screen's Transfer button). */
    fun transfer() {
        val account = selectedAccount ?: return
        dispatcher.run(viewModelScope, AccountDetailsAction(this, account, null))
    }

    fun loadPendingTransfers(flexAccountId: String) {
        pendingTransfers.load(viewModelScope) { userInfo, _ ->
            accountRepository.loadPendingTransfers(userInfo, flexAccountId)
        }
    }
}
