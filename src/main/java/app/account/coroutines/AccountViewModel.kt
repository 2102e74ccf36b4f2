package app.account.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.accountactivity.AccountActivityAction
import app.dates.DateFormatter
import app.provider.TransactionRepository
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import org.koin.core.get
import app.provider.AccountsRepository
import app.provider.LoginProvider
import app.provider.ParticipantRepository
import app.repository.continuation.AccountRepository
import app.service.Participant
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveEvent
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.ShortUserInfo

/**
 * The participant's accounts for the account screens (built by Koin with the [filterType] they
 * list, ALL when none is given): the account list, whether FSA and HSA accounts are among them,
 * the signed-in user's short info and the links of the FSA and HSA stores. The user info, then the
 * accounts, are loaded once, when the view model is built.
 */
class AccountViewModel(
    val accountRepository: AccountRepository,
    val accountsRepository: AccountsRepository,
    val participant: Participant,
    val filterType: AccountsFilterType,
    val participantRepository: ParticipantRepository,
    loginProvider: LoginProvider
) : KoinViewModel() {

    /** Where the user's stored details come from ([userInfoDetails]). */
    val preferences: LoginProvider = loginProvider

    /** The accounts passing [filterType]. */
    val accounts: LiveState<List<Account>> = createLiveData()

    /** The accounts load as the accounts screen observes it (the same request as [accounts]). */
    val accountsRequest: LiveState<List<Account>>
        get() = accounts

    /** The signed-in user's short info, published once loaded. */
    val userInfoEvent: LiveEvent<ShortUserInfo> = createMutableLiveData()

    /** The FSA store link asked for last; the host name, without scheme. */
    var fsaStoreUrl: String? = null
        private set

    /** The HSA store link asked for last; the host name, without scheme. */
    var hsaStoreUrl: String? = null
        private set

    /** Publishes each FSA store link asked for through [openFsaStore]. */
    val fsaStoreRequest: LiveState<String> = createLiveData()

    /** Publishes each HSA store link asked for through [openHsaStore]. */
    val hsaStoreRequest: LiveState<String> = createLiveData()

    /** True when the loaded accounts hold an FSA; false before they are loaded. */
    val fsaEnabled: Boolean
        get() = accounts.data.orEmpty().any { it.isFSA }

    /** True when the loaded accounts hold an HSA; false before they are loaded. */
    val hsaEnabled: Boolean
        get() = accounts.data.orEmpty().any { it.isHSA }

    /**
     * True when claims can be filed: the loaded accounts hold a reimbursement account (FSA or
     * VEBA). Drives the claim actions of the activity screens; false before the accounts load.
     */
    val showClaims: Boolean
        get() = accounts.data.orEmpty().any { it.isFSA || it.isVEBA }

    /** True when the accounts hold an HSA, whose bills can be scheduled for payment. */
    val showScheduled: Boolean
        get() = hsaEnabled

    /** True when the accounts hold an HSA, to which expenses paid out of pocket can be added. */
    val showAddExpense: Boolean
        get() = hsaEnabled

    /** True when one of the accounts has a plan year already over, whose activity is historical. */
    val showHistorical: Boolean
        get() = accounts.data.orEmpty().any { it.isPrior }

    /** True when claims can be filed for activity items (see [showClaims]). */
    val isClaimEnabled: Boolean
        get() = showClaims

    /** True when providers can be paid straight from the accounts (an HSA's bill pay). */
    val isPayProviderEnabled: Boolean
        get() = showScheduled

    /** Marking an activity item's card swipe ineligible; a result means the server took it. */
    val markAsIneligibleResult: LiveState<Unit> = createLiveData()

    /**
     * The last action picked on an activity item that its screen carries out itself (adding a
     * receipt, (un)marking it paid, reimbursing), with the item; the screen sets it back to null
     * once handled.
     */
    val actionRequest: MutableLiveData<Pair<AccountActivityItem, AccountActivityAction>?> = MutableLiveData(null)

    /**
     * Runs [action] picked on [item]'s details: marking it ineligible goes to the server here,
     * any other action is handed to the screen through [actionRequest].
     */
    fun onActionSelected(item: AccountActivityItem, action: Any?) {
        when (action) {
            AccountActivityAction.MARK_AS_INELIGIBLE -> markAsIneligibleResult.load(viewModelScope) { userInfo, _ ->
                // The swipe is classified "ineligible" with nothing of it eligible.
                get<TransactionRepository>().transactionsService.adjudicatecardDetails(
                    userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
                    DateFormatter.format(item.settlementDate), item.claimId, item.setlSeqNum, "ineligible", 0
                )
            }
            is AccountActivityAction -> actionRequest.value = item to action
            else -> Unit
        }
    }

    init {
        // The accounts come after the user info: the accounts screen reads the user's partner
        // programs, which the user info sets, when the accounts arrive.
        val userInfo = userInfoEvent.launch(viewModelScope) { userInfoDetails() }
        viewModelScope.launch { userInfo.join(); loadAccounts() }
    }

    /** (Re)loads the accounts passing [filterType]. */
    fun loadAccounts() {
        accounts.load(viewModelScope) { userInfo, _ -> accountRepository.getAccounts(userInfo, filterType) }
    }

    /** Asks for the FSA store link, tagged with the screen [utm] the user came from. */
    fun openFsaStore(utm: String) {
        fsaStoreRequest.launch(viewModelScope) { storeLink(FSA_STORE_HOST, utm).also { fsaStoreUrl = it } }
    }

    /** Asks for the HSA store link, tagged with the screen [utm] the user came from. */
    fun openHsaStore(utm: String) {
        hsaStoreRequest.launch(viewModelScope) { storeLink(HSA_STORE_HOST, utm).also { hsaStoreUrl = it } }
    }

    private fun storeLink(host: String, utm: String): String =
        if (utm.isBlank()) host else "$host/?utm_source=app&utm_medium=$utm"

    private companion object {
        const val FSA_STORE_HOST = "fsastore.com"
        const val HSA_STORE_HOST = "hsastore.com"
    }
}
