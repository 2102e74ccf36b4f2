package viewmodel

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsServiceHolder
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.StatementsInfoData
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The HSA statements of the account shown on the statements screen
 * ([StatementFragment.selectedAccount]): the statement list of a date range, the PDF of a
 * statement, and the account's statement delivery preference.
 */
class StatementViewModel(private val holder: HsaStatementsServiceHolder) : KoinViewModel() {

    /** The statements of the last requested date range. */
    val statementsRequest: LiveState<List<StatementsInfoData.StatementsInfo>> = createLiveData()

    /** The PDF of the last requested statement. */
    val pdfRequest: LiveState<ByteArray> = createLiveData()

    /** The account's current delivery preference, as the server lists it. */
    val statements: LiveState<List<StatementDeliveryType>> = createLiveData()

    /** The result of changing the delivery preference. */
    val deliveryUpdate: LiveState<Unit> = createLiveData()

    /** The delivery option currently highlighted on the preference screen. */
    var deliveryType: StatementDeliveryType = StatementDeliveryType.ELECTRONIC

    /**
     * Loads the statements of the shown account dated from [startDate] to [endDate] (both
     * "yyyy-MM-dd", inclusive); statements without a readable date are kept.
     */
    fun statements(startDate: String, endDate: String) {
        val account = StatementFragment.selectedAccount
        statementsRequest.load(viewModelScope) { user, _ ->
            val all = holder.service.getStatements(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
                .data.orEmpty()
            all.filter { statement -> inRange(statement.statementDate, startDate, endDate) }
        }
    }

    /** Loads the PDF of the statement [statementHistKey] of the account [flexAccountId]. */
    fun loadPdf(statementHistKey: Int, flexAccountId: String?) {
        pdfRequest.load(viewModelScope) { user, _ ->
            val encoded = holder.service.getStatementPdf(
                user.tpaId, user.employerId, user.employeeId, flexAccountId, statementHistKey
            )
            Base64.decode(encoded, Base64.DEFAULT)
        }
    }

    /** Saves [deliveryType] as the delivery preference of the shown account. */
    fun saveDeliveryType() {
        val account = StatementFragment.selectedAccount
        val type = deliveryType
        deliveryUpdate.load(viewModelScope) { user, _ ->
            holder.gateway.updateDeliveryPreference(user.tpaId, user.employerId, user.employeeId, account.flexAccountId, type)
        }
    }

    /** The statement delivery types listed for [account]. */
    suspend fun deliveryPreference(user: UserInfo, account: Account): List<StatementDeliveryType> =
        holder.gateway.getDeliveryPreference(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)

    private fun inRange(date: String?, start: String, end: String): Boolean {
        val day = date?.take(DAY_LENGTH) ?: return true
        return try {
            val format = SimpleDateFormat(DAY_PATTERN, Locale.US)
            format.parse(day)
            day >= start && day <= end
        } catch (e: ParseException) {
            true
        }
    }

    private companion object {
        const val DAY_PATTERN = "yyyy-MM-dd"
        const val DAY_LENGTH = 10
    }
}
