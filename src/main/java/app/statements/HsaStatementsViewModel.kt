package app.statements

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsServiceHolder
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.api.model.StatementsInfoData

/**
 * HSA statements of an account: the list of statement periods and the PDF of one statement,
 * through the HSA statements service.
 */
open class HsaStatementsViewModel(private val holder: HsaStatementsServiceHolder) : KoinViewModel() {

    @JvmField
    val statements = createMutableLiveData<StatementsInfoData>()

    /** Bytes of the downloaded statement PDF. */
    @JvmField
    val pdf = createMutableLiveData<ByteArray>()

    /** Loads the statements of the account [flexAccountId]. */
    fun loadStatements(flexAccountId: String?) {
        statements.fetch(viewModelScope) { user, _ ->
            holder.service.getStatements(user.tpaId, user.employerId, user.employeeId, flexAccountId)
        }
    }

    /** Downloads the statement of page [page] (one page per statement period) of [flexAccountId]. */
    fun loadPdf(page: Int, flexAccountId: String?) {
        pdf.fetch(viewModelScope) { user, _ ->
            val encoded = holder.service.getStatementPdf(user.tpaId, user.employerId, user.employeeId, flexAccountId, page)
            Base64.decode(encoded, Base64.DEFAULT)
        }
    }
}
