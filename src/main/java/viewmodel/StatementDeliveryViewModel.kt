package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConsumableLiveData
import app.provider.HsaStatementsServiceHolder
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType

/**
 * The statement delivery flow of the account shown on the statements screen: loads the current
 * delivery type, holds the one the user picks ([deliveryType]) and uploads it. [completion] fires
 * when the user is done with the confirmation.
 */
class StatementDeliveryViewModel(private val holder: HsaStatementsServiceHolder) : KoinViewModel() {

    /** The account's current delivery types, as the server lists them. */
    val loadRequest: LiveState<List<StatementDeliveryType>> = createLiveData()

    /** The result of uploading [deliveryType]. */
    val uploadRequest: LiveState<Unit> = createLiveData()

    /** Failures of the flow outside the two requests; each is delivered once. */
    val errors: MutableLiveData<ApiException> = ConsumableLiveData()

    /** Set when the flow is complete and the user leaves it. */
    val completion = MutableLiveData<Unit>()

    /** The delivery type the user picked. */
    var deliveryType: StatementDeliveryType = StatementDeliveryType.ELECTRONIC

    /** The load of [account]'s delivery types, for [loadRequest]. */
    fun loadSelectedAccount(account: Account): suspend () -> List<StatementDeliveryType> = {
        val user = service.requireUserInfo()
        holder.gateway.getDeliveryPreference(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
    }

    /** Uploads [deliveryType] for the account shown on the statements screen. */
    fun upload() {
        val account = StatementFragment.selectedAccount
        val type = deliveryType
        uploadRequest.load(viewModelScope) { user, _ ->
            holder.gateway.updateDeliveryPreference(user.tpaId, user.employerId, user.employeeId, account.flexAccountId, type)
            Unit
        }
    }

    /** Ends the flow. */
    fun complete() {
        completion.value = Unit
    }
}
