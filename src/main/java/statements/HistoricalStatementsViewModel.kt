package statements

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsServiceHolder
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData

/**
 * Historical (reassociated account) HSA statements: the statements of the account picked on the
 * historical statements screen, loaded by StatementsLoadCoroutine through the statements service.
 */
class HistoricalStatementsViewModel(val holder: HsaStatementsServiceHolder) : KoinViewModel() {

    /** The statements of the picked reassociated account. */
    @JvmField
    val statementsLoader: LiveState<StatementsInfoData> = createLiveData()

    /** The former plan years (reassociated accounts) of the account, offered in the spinner. */
    val plans: LiveState<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>> = createLiveData()

    /** The PDF of the statement last opened. */
    val statementPdf: LiveState<ByteArray> = createLiveData()

    /** Loads the former plan years of the account [flexAccountId]. */
    fun getReassociatedPlans(flexAccountId: String) {
        // A screen shown again must not reopen the document the last one opened.
        statementPdf.forgetResult()
        plans.load(viewModelScope) { user, _ ->
            holder.service.getReassociatedPlans(user.tpaId, user.employerId, user.employeeId, flexAccountId)
                .data.orEmpty()
        }
    }

    /**
     * Loads the PDF of the statement [statementHistKey] of the reassociated account: it is
     * addressed by that account's [tpaId], [employerId], [participantId] and [flexAccountId].
     */
    fun loadPdf(statementHistKey: Int, tpaId: String, employerId: String, participantId: String, flexAccountId: String) {
        statementPdf.load(viewModelScope) { _, _ ->
            val encoded = holder.service.getStatementPdf(tpaId, employerId, participantId, flexAccountId, statementHistKey)
            Base64.decode(encoded, Base64.DEFAULT)
        }
    }
}
